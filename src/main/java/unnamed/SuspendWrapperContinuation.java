/*
 * Continuation that stores the value it is resumed with and re-enters SuspendFunction.process with
 * itself, with completion as the continuation it hands its own result to.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperContinuation extends ContinuationImpl {

    public final SuspendFunction owner;
    public int label;
    public Object result;

    public SuspendWrapperContinuation(SuspendFunction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering owner.process with a null first argument
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
