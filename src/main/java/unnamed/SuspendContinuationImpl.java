/*
 * Suspension state for a suspending Function2 block. invokeSuspend stores the value it is resumed
 * with, sets the sign bit of label to mark a resumption, and calls block again with a null first
 * argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuationImpl
        extends ContinuationImpl {

    public Object result;
    public int label;
    public final Function2 block;

    public SuspendContinuationImpl(Function2 suspendLambda, Continuation completion) {
        super(completion);
        this.block = suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(null, this);
    }
}
