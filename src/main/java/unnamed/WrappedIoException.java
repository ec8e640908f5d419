/*
 * IOException that takes both a message and a cause and passes them unchanged to IOException.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends IOException {
    public WrappedIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
