/*
 * Cancellation raised when a wait exceeds its limit; the message embeds the timeout in
 * milliseconds.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long timeMillis) {
        super(SaltedText.format(timeMillis, "Timed out waiting for ", " ms"));
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(LayoutUtils.emptyStackTrace);
        return this;
    }
}
