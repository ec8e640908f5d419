/*
 * Exception carrying either a message or a cause, passed on to BaseLoadException.
 */
package unnamed;

public final class LoadException extends BaseLoadException {
    public LoadException(String msg) {
        super(msg);
    }

    public LoadException(Throwable cause) {
        super(cause);
    }
}
