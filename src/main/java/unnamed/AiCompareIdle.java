package unnamed;

/** No AI compare has run for the shown candidates yet. */
public final class AiCompareIdle implements AiCompareState {
    public static final AiCompareIdle INSTANCE = new AiCompareIdle();

    private AiCompareIdle() {
    }

    @Override
    public final String toString() {
        return "AiCompareIdle";
    }
}
