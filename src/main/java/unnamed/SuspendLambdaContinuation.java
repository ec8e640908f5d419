/*
 * Continuation frame for the suspending SuspendOwner.execute. It keeps that function's saved
 * locals and state label between suspensions, and on resume it stores the result, marks the label
 * and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public ProducerState first;
    public CoroutineContext second;
    public sk1 pendingValue;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendLambdaContinuation(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Flag the label so the owner resumes this continuation
        label |= 0x80000000;
        return owner.execute(null, this);
    }
}
