/*
 * Keeps the suspended state of ResumableOperation.execute between resumptions, with pending text,
 * a Mutex, a pending flag, the last result and a step label in fields. invokeSuspend stores the
 * result, sets the sign bit of label and calls execute again with null, false and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumableContinuation extends ContinuationImpl {
    public String pendingText;
    public Mutex lock;
    public boolean pendingFlag;
    public Object result;
    public int label;
    public final ResumableOperation operation;

    public ResumableContinuation(ResumableOperation operation, ContinuationImpl completion) {
        super(completion);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.operation.execute(null, false, this);
    }
}
