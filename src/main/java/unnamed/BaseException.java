package unnamed;

/**
 * Unchecked exception base for the app's own failures: a message and, optionally, the cause.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
