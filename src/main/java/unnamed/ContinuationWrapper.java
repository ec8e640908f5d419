/*
 * Continuation frame for CoroutineWaiter.await: on resume it stores the value, sets the sign bit
 * of label to mark the frame as resuming, and re-enters await with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public WaitHandle handle;
    public int label;
    public Object result;

    public ContinuationWrapper(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineWaiter.await(null, null, this);
    }
}
