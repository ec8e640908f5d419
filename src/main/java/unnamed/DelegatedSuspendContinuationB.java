/*
 * Continuation for FlowBuilder.emit: on resume it keeps the result, sets the top bit of labelBits,
 * then calls emit on the same owner with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatedSuspendContinuationB extends ContinuationImpl {
    public final FlowBuilder owner;
    public Object result;
    public int labelBits;

    public DelegatedSuspendContinuationB(FlowBuilder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
