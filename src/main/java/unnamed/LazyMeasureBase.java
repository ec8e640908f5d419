package unnamed;

/**
 * Base of the lazy-layout measure helpers, told apart by a one-byte kind.
 */
public abstract class LazyMeasureBase {
    public final byte kind;

    public LazyMeasureBase(byte kind) {
        this.kind = kind;
    }
}
