/*
 * Holds the suspended state of MediaHelpers.awaitFloatResult (the job, the resumed result and the
 * state label), and resuming re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public FloatValue job;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 最高位标记本次为恢复调用
        this.label |= Integer.MIN_VALUE;
        return MediaHelpers.awaitFloatResult(null, 0.0f, this);
    }

    public ContinuationState3(Continuation continuation) {
        super(continuation);
    }
}
