package unnamed;

public final class ResumeContinuation5 extends op0 {
    public JobRef owner;
    public Object result;
    public int label;

    public ResumeContinuation5(np0 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so bw2.P continues from label instead
        // of starting again.
        this.label |= Integer.MIN_VALUE;
        return bw2.P(0L, null, this);
    }
}
