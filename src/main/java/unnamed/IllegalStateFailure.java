package unnamed;

/**
 * Passes an IllegalStateException and its details unchanged to eh3.
 */
public final class IllegalStateFailure extends eh3 {
    public IllegalStateFailure(IllegalStateException cause, fh3 details) {
        super(cause, details);
    }
}
