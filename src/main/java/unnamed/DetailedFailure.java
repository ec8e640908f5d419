package unnamed;

/** A failure with its cause and its details (IllegalStateFailure). */
public class DetailedFailure extends Exception {
    public final FailureDetails details;

    public DetailedFailure(Throwable cause, FailureDetails details) {
        super(cause);
        this.details = details;
    }
}
