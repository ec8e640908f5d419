package unnamed;

public final class InvokeContinuation2 extends op0 {
    public Object result;
    public int label;
    public final FlowBuilder owner;

    public InvokeContinuation2(FlowBuilder owner, np0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The top bit of label marks a resumption, so collect continues with this continuation.
        return this.owner.collect(null, this);
    }

}
