package unnamed;

/**
 * Holds a single two-argument function that never changes after construction.
 */
public final class FunctionHolder {
    public final TwoArgFunction function;

    public FunctionHolder(TwoArgFunction twoArgFunction) {
        this.function = twoArgFunction;
    }
}
