/*
 * Tracks idle time for a labelled session. touch records the current time from timeSource and sets
 * isStarted, and markStopped clears it. Unless timeoutMillis is Long.MAX_VALUE, a coroutine named
 * after the label is launched in the given scope and receives this instance, so the volatile
 * fields carry those calls to it. With Long.MAX_VALUE, timeoutJob stays null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;

public final class IdleTimeout {
    public final long timeoutMillis;
    public final Function0 timeSource;
    public final kotlin.jvm.functions.Function1 session;
    volatile long lastActivityTime;
    volatile int isStarted;
    public final PlaybackTaskState timeoutJob;

    public IdleTimeout(String label, long timeoutMillis, Function0 timeSource, CoroutineScope scope, kotlin.jvm.functions.Function1 session) {
        scope.getClass();
        this.timeoutMillis = timeoutMillis;
        this.timeSource = timeSource;
        this.session = session;
        this.lastActivityTime = 0L;
        this.isStarted = 0;
        PlaybackTaskState timeoutTask = null;
        if (timeoutMillis != Long.MAX_VALUE) {
            timeoutTask = Coroutines.launch(scope, scope.getCoroutineContext().plus(new CoroutineName("Timeout ".concat(label))), null, new PlaybackTaskCoroutine(this, null, (byte) 0), 2);
        }
        this.timeoutJob = timeoutTask;
    }

    public final void touch() {
        this.lastActivityTime = ((Number) this.timeSource.invoke()).longValue();
        this.isStarted = 1;
    }

    public final void markStopped() {
        this.isStarted = 0;
    }
}
