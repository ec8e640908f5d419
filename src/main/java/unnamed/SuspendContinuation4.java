/*
 * Resumption frame for SuspendingWorker.perform: invokeSuspend keeps the resumed value, flags
 * label's sign bit as a resumption and re-enters perform with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingWorker owner;

    public SuspendContinuation4(SuspendingWorker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
