package unnamed;

public final class CallbackContinuation extends op0 {
    public Object result;
    public int label;
    public final SwitchingTransform owner;

    public CallbackContinuation(SwitchingTransform owner, np0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The top bit of label marks a resumption, so process continues with this continuation.
     */
    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
