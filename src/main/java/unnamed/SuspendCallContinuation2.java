package unnamed;

public final class SuspendCallContinuation2 extends op0 {
    public Object result;
    public int label;
    public final FlowMapper owner;

    public SuspendCallContinuation2(FlowMapper owner, np0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The top bit of label marks a resumption, so emit continues with this continuation.
        return this.owner.emit(null, this);
    }

}
