package unnamed;

public final class ContinuationWrapper extends op0 {
    public WaitHandle handle;
    public int label;
    public Object result;

    public ContinuationWrapper(np0 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Keeps the low bits of label and adds the sign bit before re-entering await.
        this.label |= Integer.MIN_VALUE;
        return CoroutineWaiter.await(null, null, this);
    }
}
