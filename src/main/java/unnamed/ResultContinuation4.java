/*
 * Continuation frame for ResultOwner.resume: on resumption it stores the result, sets the sign bit
 * of resultState to mark the frame as resumed, and calls resume again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public final ResultOwner owner;
    public OnlineCoverQuery frame;
    public Object result;
    public int resultState;

    public ResultContinuation4(ResultOwner resultOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resultOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
