/*
 * Continuation frame for StepRunner.run. It holds run's local values across suspension: counters,
 * an offset, a limit, a buffered source and an owner handle. On resumption it stores the result,
 * sets the sign bit of label and re-enters run with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okio.BufferedSource;

public final class RunStepContinuation extends ContinuationImpl {
    public int count;
    public int step;
    public long offset;
    public int index;
    public int limit;
    public BufferedSource chain;
    public Object result;
    public ResourceHandle owner;
    public int label;

    public RunStepContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StepRunner.run(null, this);
    }
}
