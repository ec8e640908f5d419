/*
 * Holds the suspended state of SuspendRunner.run between resumptions: the current label, a
 * PendingResource payload and the last resumed result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {

    public int label;
    public PendingResource payload;
    public Object result;

    public CoroutineStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering run with this same object is the usual
        // Kotlin continuation marker that this is a resumed call.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, this);
    }
}
