/*
 * Resume object for SwitchingTransform.emit: invokeSuspend stores the result, sets the top bit of
 * label, then calls owner.emit again with a null value and this object, which carries label and
 * result into that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingTransform owner;

    public CallbackContinuation(SwitchingTransform owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
