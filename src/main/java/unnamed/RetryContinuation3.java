/*
 * Continuation frame for RetryRunner.execute. On resume it stores the result, sets the sign bit of
 * resumeState (the usual Kotlin mark of a resumed call) and runs execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation3 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final RetryRunner owner;

    public RetryContinuation3(RetryRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
