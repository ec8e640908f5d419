package unnamed;

/**
 * Keeps result and label between calls to owner.b, which receives this continuation when r resumes
 * it.
 */
public final class ResumeContinuation4 extends op0 {
    public Object result;
    public int label;
    public final TransformFlow owner;

    public ResumeContinuation4(TransformFlow flow, np0 continuation) {
        super(continuation);
        owner = flow;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Mark as resumed and re-enter the suspended call
        label |= 0x80000000;
        return owner.b(null, this);
    }
}
