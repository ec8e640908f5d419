package unnamed;

public final class ResultContinuation4 extends op0 {
    public final ResultOwner owner;
    public OnlineCoverQuery frame;
    public Object result;
    public int resultState;

    public ResultContinuation4(ResultOwner resultOwner, op0 continuation) {
        super(continuation);
        this.owner = resultOwner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the resume before owner.resume is re-entered with this same
        // continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
