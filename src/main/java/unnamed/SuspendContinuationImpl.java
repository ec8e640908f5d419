package unnamed;

public final class SuspendContinuationImpl
        extends ContinuationFrame {

    public Object result;
    public int label;
    public final SuspendBlock block;

    public SuspendContinuationImpl(SuspendBlock suspendLambda, ContinuationRef completion) {
        super(completion);
        this.block = suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the next block.invoke as a resumption of this frame, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(null, this);
    }
}
