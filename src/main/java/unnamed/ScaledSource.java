package unnamed;

public interface ScaledSource extends CoroutineContextElement {
    @Override
    default CoroutineContextKey getKey() {
        return ElementKeys.SCALED_SOURCE;
    }

    float getLevel();
}
