/*
 * Resume point that stores the result, sets the top bit of label and restarts
 * TextInputSessions.establishSession with null arguments and itself, then reports
 * COROUTINE_SUSPENDED without looking at that call's return value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation10(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TextInputSessions.establishSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
