/*
 * Continuation frame for SuspendSupport.awaitResult: on resume it saves the result, sets the sign
 * bit of label and calls awaitResult again with null and 0L; the other fields are not set here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendCallState extends ContinuationImpl {
    public Ref.ObjectRef flow;
    public Ref.BooleanRef stateFlow;
    public PointerInputChange collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendSupport.awaitResult(null, 0L, this);
    }

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }
}
