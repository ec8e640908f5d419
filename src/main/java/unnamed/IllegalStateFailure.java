package unnamed;

/**
 * Passes an IllegalStateException and its details unchanged to DetailedFailure.
 */
public final class IllegalStateFailure extends DetailedFailure {
    public IllegalStateFailure(IllegalStateException cause, fh3 details) {
        super(cause, details);
    }
}
