/*
 * A ListenableFuture that forwards its operations to an inner AbstractResolvableFuture and holds
 * its CallbackToFutureAdapter.Completer only weakly. Other methods read from or delegate to the
 * inner future. cancel also detaches the completer and completes its cancellation future, so
 * anything waiting on that future is notified.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class WeakFuture implements ListenableFuture {
    public final AbstractResolvableFuture future;
    /**
     * Held weakly so this future alone does not keep the completer reachable. Once the completer
     * is collected, get returns null and cancel skips the cleanup.
     */
    public final WeakReference owner;

    public WeakFuture(CallbackToFutureAdapter.Completer owner) {
        this.future = new AbstractResolvableFuture(this);
        this.owner = new WeakReference(owner);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.future.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.owner.get();
        // Cleanup runs only when this call actually cancelled the inner future. A future that had
        // already completed or been cancelled returns false and leaves the completer as it was.
        boolean cancel = this.future.cancel(mayInterruptIfRunning);
        if (cancel && completer != null) {
            // Release the completer and notify its cancellation listeners
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is judged by the type of the stored value, not by a delegated call: once
        // cancelled, the inner future holds a CancellationState.
        return this.future.value instanceof CancellationState;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }
}
