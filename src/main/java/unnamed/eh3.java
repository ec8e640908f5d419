package unnamed;

/** A failure with its cause and its details (IllegalStateFailure). */
public class eh3 extends Exception {
    public final fh3 details;

    public eh3(Throwable cause, fh3 details) {
        super(cause);
        this.details = details;
    }
}
