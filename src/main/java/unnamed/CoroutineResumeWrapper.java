/*
 * Continuation for a suspended UpstreamFlowWrapper.C0 call. When resumed, it stores the result and
 * calls C0 again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeWrapper extends ContinuationImpl {
    public int suspendFlags;
    public final UpstreamFlowWrapper owner;
    public Object result;
    public long savedLong;

    public CoroutineResumeWrapper(UpstreamFlowWrapper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of suspendFlags is set before re-entry, and both long arguments are passed
        // as zero.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.C0(0L, 0L, this);
    }
}
