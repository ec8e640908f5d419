/*
 * Resumes a suspended OuterRunner.execute call. invokeSuspend stores the incoming result, flags
 * the label, and re-enters execute with this continuation, whose saved dispatcher and job fields
 * carry values across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that holds the suspended state of OuterRunner.execute.
public final class ResultContinuation5 extends ContinuationImpl {
    public DispatcherHolder savedDispatcher;
    public JobHolder savedJob;
    public Object result;
    public int stateLabel;
    public final OuterRunner outer;

    public ResultContinuation5(OuterRunner outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so execute can tell it apart from a fresh call and
        // continue from its saved state.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.outer.execute(null, this);
    }
}
