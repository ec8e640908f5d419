package unnamed;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

/** A timeout that never times out and never throws. */
public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout timeout(long duration, TimeUnit unit) {
        // This returns itself unchanged, so durations and deadlines are ignored.
        return this;
    }

    @Override
    public final Timeout deadlineNanoTime(long duration) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
