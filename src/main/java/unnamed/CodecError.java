/*
 * Unchecked Error with a message and optional cause; catch (Exception) does not catch it.
 */
package unnamed;

public final class CodecError extends Error {
    public CodecError(String message) {
        super(message);
    }

    public CodecError(String message, Throwable cause) {
        super(message, cause);
    }
}
