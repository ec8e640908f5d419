/*
 * Keeps the suspended progress of SwitchingTransform.emit. On resume, invokeSuspend stores the
 * value in resultValue, sets the flag bit in state and calls emit again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCaller extends ContinuationImpl {
    public int state;
    public Object resultValue;
    public final SwitchingTransform owner;

    public SuspendCaller(SwitchingTransform switchingTransform, Continuation continuation) {
        super(continuation);
        this.owner = switchingTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // the sign bit marks the continuation as resumed
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
