/*
 * Continuation that keeps the result it is resumed with, sets the top bit of labelBits, then calls
 * SuspendDelegate.execute again with itself; pending and lastResult stay public for that delegate.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatedSuspendContinuation extends ContinuationImpl {
    public PendingWork pending;
    public final SuspendDelegate delegate;
    public Object lastResult;
    public int labelBits;

    public DelegatedSuspendContinuation(SuspendDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.labelBits |= 0x80000000;
        return this.delegate.execute(this);
    }
}
