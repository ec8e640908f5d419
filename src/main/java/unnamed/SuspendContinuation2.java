package unnamed;

public final class SuspendContinuation2 extends op0 {
    public int label;
    public Object result;
    public final SwitchingTransform owner;

    public SuspendContinuation2(SwitchingTransform switchingTransform, np0 continuation) {
        super(continuation);
        this.owner = switchingTransform;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits, then re-enters process with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
