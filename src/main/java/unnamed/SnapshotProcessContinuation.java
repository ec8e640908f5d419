/*
 * Suspend-state holder for Processor.process. When the awaited call resumes, invokeSuspend stores
 * the outcome in result and re-enters process with a null first argument and this object; process
 * reads this object to continue from labelState.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapshotProcessContinuation extends ContinuationImpl {

    public Object tempValue;
    public SnapshotMutex snapshot;
    public Object result;
    public int labelState;
    public final Processor owner;

    public SnapshotProcessContinuation(Processor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption; tempValue and snapshot carry state across the suspension.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
