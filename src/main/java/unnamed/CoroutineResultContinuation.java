/*
 * Continuation frame for FlowCollectorGate.collect. On resumption it records the result, flags the
 * sign bit of label and re-enters collect with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorGate owner;

    public CoroutineResultContinuation(FlowCollectorGate flowCollectorGate, ContinuationImpl continuation) {
        super(continuation);
        this.owner = flowCollectorGate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        // Whatever collect returns is dropped, and the caller is always told that the coroutine
        // suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
