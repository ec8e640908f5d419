/*
 * Continuation frame for RollbackJournal.removeEntry: on resume it saves the result, sets the sign
 * bit of label and re-enters removeEntry with this frame and a null argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSuspendState extends ContinuationImpl {
    public int label;
    public final RollbackJournal owner;
    public Object result;

    public FlowSuspendState(RollbackJournal owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeEntry(null, this);
    }
}
