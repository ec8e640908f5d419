/*
 * Keeps the suspended progress of PendingOperation.execute. On resume, invokeSuspend stores the
 * result in value, sets the flag bit in state and calls execute again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public int state;
    public Object value;
    public final PendingOperation target;

    public ResumableCall(PendingOperation pendingOperation, ContinuationImpl continuation) {
        super(continuation);
        this.target = pendingOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // the sign bit marks the continuation as resumed
        this.state |= 0x80000000;
        return this.target.execute(this);
    }
}
