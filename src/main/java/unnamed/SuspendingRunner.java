/*
 * Keeps the suspended state of SerialTaskRunner.execute between resumptions, with a Mutex, the
 * last result and a step label in fields. invokeSuspend stores the result, sets the sign bit of
 * label and calls execute again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendingRunner extends ContinuationImpl {
    public Mutex lock;
    public Object result;
    public int label;
    public final SerialTaskRunner runner;

    public SuspendingRunner(SerialTaskRunner runner, ContinuationImpl completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.runner.execute(this);
    }
}
