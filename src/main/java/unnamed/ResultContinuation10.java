package unnamed;

public final class ResultContinuation10 extends op0 {
    public Object result;
    public int label;

    public ResultContinuation10(np0 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Always reports COROUTINE_SUSPENDED, whatever establishSession returns.
        TextInputSessions.establishSession(null, null, this);
        return dr0.COROUTINE_SUSPENDED;
    }
}
