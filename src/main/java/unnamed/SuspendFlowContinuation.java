/*
 * Holds the resumption state for a collect call. When resumed, it records the result, sets the top
 * bit of labelBits, and calls flow.collect again with 0L and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFlowContinuation extends ContinuationImpl {
    public Object resultValue;
    public int labelBits;
    public final SongRepository flow;

    public SuspendFlowContinuation(SongRepository flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.collect(0L, this);
    }
}
