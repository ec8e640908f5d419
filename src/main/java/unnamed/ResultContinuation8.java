/*
 * Continuation used when SwitchingTransform.emit suspends. On resumption it stores the resumed
 * value in result, sets the top bit of bundleSize and re-enters emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation8 extends ContinuationImpl {
    public Object result;
    public int bundleSize;
    public final SwitchingTransform stateMachine;

    public ResultContinuation8(SwitchingTransform switchingTransform, Continuation continuation) {
        super(continuation);
        this.stateMachine = switchingTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.bundleSize |= Integer.MIN_VALUE;
        return stateMachine.emit(null, this);
    }
}
