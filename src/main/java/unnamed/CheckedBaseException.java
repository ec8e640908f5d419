package unnamed;

/** Base of the app's exceptions that carry a message and an optional cause (MessageException2, NamedGroup). */
public class CheckedBaseException extends Exception {
    public CheckedBaseException(String message) {
        super(message);
    }

    public CheckedBaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
