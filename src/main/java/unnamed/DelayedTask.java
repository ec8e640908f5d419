/*
 * A delayed Runnable kept in a ThreadSafeHeap and ordered by time. tryAdd locks the task and then
 * the heap before inserting it, and dispose takes the locks in that same order to remove it by
 * index. dispose also sets a marker that is never cleared, so a disposed task can never be queued
 * again.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.internal.ThreadSafeHeap;

/**
 * A {@link Runnable} ordered by its time that can be removed from its heap using
 * {@link #dispose()}.
 */
public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {
    public long time;
    /**
     * Once EmptyMarker is set it is final: tryAdd returns 2 and setHeap throws from then on.
     */
    private volatile Object _heap = null; // null | ThreadSafeHeap | EmptyMarker.INSTANCE
    public int index;

    public DelayedTask(long time) {
        this.time = time;
        // -1 means the task is not at any heap position yet.
        this.index = -1;
    }

    @Override
    public final synchronized void dispose() {
        Object oldHeap = _heap;
        if (oldHeap == EmptyMarker.INSTANCE) return;
        ThreadSafeHeap heap = (oldHeap instanceof ThreadSafeHeap ? (ThreadSafeHeap) oldHeap : null);
        if (heap != null) {
            synchronized(heap) {
                // _heap is re-read after taking the heap lock, so removeAt runs only while the
                // task is still recorded as belonging to a heap.
                Object oldHeap2 = _heap;
                ThreadSafeHeap heap2 = (oldHeap2 instanceof ThreadSafeHeap ? (ThreadSafeHeap) oldHeap2 : null);
                if (heap2 != null)
                    heap.removeAt(this.index);
            }
        }
        _heap = EmptyMarker.INSTANCE;
    }

    public final int tryAdd(long nowNanos, ThreadSafeHeap delayed, EventLoopImplBase eventLoop) {
        synchronized(this) {
            // Return codes: 0 means added, 1 means the event loop has completed, 2 means this task
            // was already disposed.
            if (_heap == EmptyMarker.INSTANCE) return 2;
            synchronized(delayed) {
                DelayedTask firstTask = null;
                DelayedTask[] items = delayed.items;
                if (items != null) firstTask = (DelayedTask) items[0];
                // the event loop's flag is read directly; 1 means no more tasks are taken
                if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, EventLoopImplBase.COMPLETED_OFFSET) == 1) return 1;
                // An empty heap resets baseTime to now. Otherwise now is clamped down to the first
                // task's time and baseTime is raised to it. Example: first.time=100, now=150,
                // baseTime=80 gives now=100, then baseTime=100, and a task time of 90 is raised to
                // 100.
                if (firstTask == null) {
                    delayed.baseTime = nowNanos;
                } else {
                    long firstTime = firstTask.time;
                    if (firstTime - nowNanos < 0) nowNanos = firstTime;
                    long baseTime = delayed.baseTime;
                    if (nowNanos - baseTime > 0) delayed.baseTime = baseTime = nowNanos;
                    nowNanos = baseTime;
                }
                // Times are compared by subtraction rather than with <, so the order stays right
                // when the long nanosecond clock wraps around.
                if (this.time - nowNanos < 0) this.time = nowNanos;
                delayed.add(this);
                return 0; // added
            }
        }
    }

    public final void setHeap(ThreadSafeHeap heap) {
        if (_heap != EmptyMarker.INSTANCE) {
            this._heap = heap;
            return;
        }
        // Reached only after dispose, because a disposed task must not be attached to a heap
        // again.
        DispatchHolder.throwIllegalArgument("Failed requirement.");
    }

    @Override
    public final int compareTo(Object o) {
        // The result rests on the sign of the difference, so it survives wraparound as long as the
        // two times are within 2^63 of each other.
        long dif = this.time - ((DelayedTask) o).time;
        if (dif > 0) return 1;
        if (dif < 0) return -1;
        else return 0;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.time + "]";
    }
}
