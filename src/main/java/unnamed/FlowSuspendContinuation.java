/*
 * Resume point for TransformingFlow.collect: it stores the resumed result, sets the top bit of
 * label without clearing its lower bits, and calls collect again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlow flow;

    public FlowSuspendContinuation(TransformingFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
