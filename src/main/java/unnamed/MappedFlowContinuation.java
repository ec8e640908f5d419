/*
 * Holds the suspended state of MappedFlow.collect. On resume it stores the result, sets the sign
 * bit of labelState and calls collect again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappedFlowContinuation extends ContinuationImpl {

    public Object result;
    public int labelState;
    public final MappedFlow owner;

    public MappedFlowContinuation(MappedFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, the sign bit tells collect that it is being
        // resumed.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
