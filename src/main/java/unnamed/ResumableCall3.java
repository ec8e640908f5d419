package unnamed;

public final class ResumableCall3 extends op0 {
    public JobRef lock;
    public TaggedCollector store;
    public Object result;
    public int label;

    public ResumableCall3(np0 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters hl4.o with this object.
        this.label |= Integer.MIN_VALUE;
        return hl4.o(null, null, this);
    }
}
