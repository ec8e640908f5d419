package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableResult extends SuspendFrame {
    public final FlowMapper owner;
    public Object result;
    public int label;

    public ResumableResult(FlowMapper owner, Continuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // Setting the sign bit marks label as resumed while leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.apply(null, this);
    }
}
