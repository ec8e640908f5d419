/*
 * Keeps a lazily created queue of pending Runnables that runNextTask drains one at a time on the
 * calling thread. It also keeps a single long counter that holds two tallies: one step of 1 and
 * one step of 2^32. Subclasses supply pendingCount and shutdown, and shutdown runs from
 * releaseSlot once the counter falls to zero or below after a non-upper acquire has set closed.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class LimitedDispatcher extends CoroutineDispatcher {
    public static final int STABILITY;
    public long inFlight;
    public boolean closed;
    public ArrayDeque pendingTasks;

    static {
        STABILITY = 0;
    }

    public abstract long pendingCount();

    public abstract void shutdown();

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        // The parallelism is only validated; the name is ignored and this same dispatcher is
        // returned.
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
        return this;
    }

    public final boolean runNextTask() {
        Runnable nonThrottledDispatcher;
        ArrayDeque timestampQueue = this.pendingTasks;
        if (timestampQueue != null) {
            if (timestampQueue.isEmpty()) {
                timestampQueue = null;
            }
            // An empty or never-created queue returns false. A null element is removed but not
            // run, and also yields false.
            if (timestampQueue != null && (nonThrottledDispatcher = (Runnable) timestampQueue.removeFirst()) != null) {
                nonThrottledDispatcher.run();
                return true;
            }
        }
        return false;
    }

    public final void enqueueTask(Runnable nonThrottledDispatcher) {
        ArrayDeque timestampQueue = this.pendingTasks;
        if (timestampQueue == null) {
            timestampQueue = new ArrayDeque();
            this.pendingTasks = timestampQueue;
        }
        timestampQueue.addLast(nonThrottledDispatcher);
    }

    // When upper is true the slot is counted in the upper 32 bits
    public final void acquireSlot(boolean upper) {
        // Adding 4294967296 (1L << 32) bumps the high half. For example, one upper and one lower
        // acquire give 4294967297.
        this.inFlight += upper ? 4294967296L : 1L;
        if (upper) {
            return;
        }
        this.closed = true;
    }

    public final void releaseSlot(boolean upper) {
        long remaining = this.inFlight - (upper ? 4294967296L : 1L);
        this.inFlight = remaining;
        // The test is on the whole long, so upper slots keep it positive. Example:
        // acquireSlot(false) then releaseSlot(false) goes 1 to 0 with closed set, and shutdown
        // runs.
        if (remaining <= 0 && this.closed) {
            shutdown();
        }
    }
}
