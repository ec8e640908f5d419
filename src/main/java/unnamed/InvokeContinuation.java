/*
 * Continuation object for FlowMapper.emit. It keeps the resumed result and a label, and resuming
 * calls emit again with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public final FlowMapper owner;
    public Object result;
    public int label;

    public InvokeContinuation(FlowMapper owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine state-machine convention of
        // marking a resumed call before emit is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
