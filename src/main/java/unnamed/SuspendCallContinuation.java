/*
 * Holds the resumption state for a suspending call. When resumed, it stores the result, sets the
 * sign bit of labelBits, and calls body again with null and itself as arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object resultValue;
    public int labelBits;
    public final Function2 body;

    public SuspendCallContinuation(Function2 body, Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
