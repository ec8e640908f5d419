/*
 * Resumes a suspended call to RequestErrors.awaitResult: it stores the incoming result, sets the
 * sign bit of flags, then re-enters awaitResult with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation2 extends ContinuationImpl {
    public FirstErrorElement state;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return RequestErrors.awaitResult(null, this);
    }

    public InvokeSuspendContinuation2(Continuation continuation) {
        super(continuation);
    }
}
