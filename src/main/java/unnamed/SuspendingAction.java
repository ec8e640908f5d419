/*
 * A suspension frame for SuspendRunner.execute. On resume it stores the delivered value, sets the
 * top bit of flags and calls owner.execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingAction extends ContinuationImpl {
    public Object value;
    public int flags;
    public final SuspendRunner owner;

    public SuspendingAction(SuspendRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
