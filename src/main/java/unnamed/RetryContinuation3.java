package unnamed;

public final class RetryContinuation3 extends op0 {
    public Object result;
    public int resumeState;
    public final RetryRunner owner;

    public RetryContinuation3(RetryRunner owner, op0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeState, then re-enters execute with this same object.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
