/*
 * Carries the suspended state of TransformFlow.collect: result keeps the value collect resumed
 * with, and invokeSuspend re-enters collect with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformFlow owner;

    public ResumeContinuation4(TransformFlow flow, Continuation continuation) {
        super(continuation);
        owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark as resumed and re-enter the suspended call
        label |= 0x80000000;
        return owner.collect(null, this);
    }
}
