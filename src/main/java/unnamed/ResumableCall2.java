package unnamed;

public final class ResumableCall2 extends op0 {
    public final h8 target;
    public int label;
    public Object result;

    public ResumableCall2(h8 target, np0 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label before re-entering target.
        this.label |= Integer.MIN_VALUE;
        return this.target.a(null, this);
    }
}
