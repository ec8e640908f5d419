package unnamed;

public final class ValueContinuation extends op0 {
    public Object value;
    public int resumeState;
    public final ValueOwner owner;

    public ValueContinuation(ValueOwner owner, op0 op) {
        super(op);
        this.owner = owner;
    }

    /**
     * The OR sets only the sign bit of resumeState. value is stored before owner.resume is called.
     */
    @Override
    public final Object r(Object obj) {
        this.value = obj;
        this.resumeState |= 0x80000000;
        return owner.resume(null, 0.0F, this);
    }
}
