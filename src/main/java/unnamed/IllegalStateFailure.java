package unnamed;

/**
 * Passes an IllegalStateException and its details unchanged to DetailedFailure.
 */
public final class IllegalStateFailure extends DetailedFailure {
    public IllegalStateFailure(IllegalStateException cause, FailureDetails details) {
        super(cause, details);
    }
}
