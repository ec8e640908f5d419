/*
 * Reports cancellation by checking whether the future's stored value is a CancelledMarker
 * instance.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class AbstractCancellableState extends FutureState implements ListenableFuture {
    @Override // unnamed.CancellableResult
    public final boolean isCancelled() {
        return this.value instanceof CancelledMarker;
    }
}
