/*
 * The continuation frame for SwitchingTransform.emit, which records the resumed result and
 * re-enters emit(null, this).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingTransform owner;

    public SuspendContinuation2(SwitchingTransform switchingTransform, Continuation continuation) {
        super(continuation);
        this.owner = switchingTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit this is a resumed call, not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
