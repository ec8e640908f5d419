/*
 * IndexBase wrapper for a thrown cause, passing Integer.MAX_VALUE to the base constructor.
 */
package unnamed;

public final class FailureResult extends IndexBase {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
