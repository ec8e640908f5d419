/*
 * Continuation frame for ChainedTask.execute. On resumption it stores the result and sets the sign
 * bit of label, which tells execute that it is being resumed. It then re-enters execute with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChainedTask owner;

    public ChainedContinuation(ChainedTask task, ContinuationImpl continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
