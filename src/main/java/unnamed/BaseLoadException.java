package unnamed;

/**
 * Checked failure while loading, with a message or a wrapped cause.
 */
public abstract class BaseLoadException extends Exception {
    public BaseLoadException(String message) {
        super(message);
    }

    public BaseLoadException(Throwable cause) {
        super(cause);
    }
}
