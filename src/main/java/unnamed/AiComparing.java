package unnamed;

/** An AI compare is running; a second start is ignored while this is the status. */
public final class AiComparing implements AiCompareState {
    public static final AiComparing INSTANCE = new AiComparing();

    private AiComparing() {
    }

    @Override
    public final String toString() {
        return "AiComparing";
    }
}
