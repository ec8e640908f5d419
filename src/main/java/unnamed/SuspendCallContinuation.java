package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object resultValue;
    public int labelBits;
    public final SuspendBody body;

    public SuspendCallContinuation(SuspendBody body, Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
