/*
 * Resume frame for MathKt.animateFloat: on resume it stores the value in result, sets the top bit
 * of labelBits and re-enters animateFloat with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public Object result;
    public int labelBits;

    public ResultContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return MathKt.animateFloat(null, 0.0f, null, null, this);
    }
}
