/*
 * ConnectException whose getCause always returns null, so stack traces and cause walks stop at
 * this exception.
 */
package unnamed;

import java.net.ConnectException;

public final class ConnectFailure extends ConnectException {
    public ConnectFailure(String message) {
        super(message);
    }

    @Override
    public final Throwable getCause() {
        return null;
    }
}
