/*
 * Resume object for FlowBuilder.collect: invokeSuspend stores the result, sets the top bit of
 * label, then calls owner.collect again with a null value and this object, which carries label and
 * result into that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowBuilder owner;

    public InvokeContinuation2(FlowBuilder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }

}
