/*
 * Holds the resume state of a suspended FlowMapper.apply call; on resume it records the result and
 * calls apply again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableResult extends ContinuationImpl {
    public final FlowMapper owner;
    public Object result;
    public int label;

    public ResumableResult(FlowMapper owner, Continuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits of label and adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        return owner.apply(null, this);
    }
}
