package unnamed;

/** A failure with its cause and its details (IllegalStateFailure). */
public class DetailedFailure extends Exception {
    public final fh3 details;

    public DetailedFailure(Throwable cause, fh3 details) {
        super(cause);
        this.details = details;
    }
}
