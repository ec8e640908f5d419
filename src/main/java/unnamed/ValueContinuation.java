/*
 * Frame for ValueOwner.resume. On resumption it stores the result in value, sets bit 31 of
 * resumeState and calls resume with null, 0.0F and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object value;
    public int resumeState;
    public final ValueOwner owner;

    public ValueContinuation(ValueOwner owner, ContinuationImpl op) {
        super(op);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeState |= 0x80000000;
        return owner.resume(null, 0.0F, this);
    }
}
