package unnamed;

public final class ContinuationRequest extends op0 {
    public final ContentRequestHandler callee;

    public Object result;
    public int label;

    public ContinuationRequest(ContentRequestHandler handler,
                               np0 completion) {
        super(completion);
        this.callee = handler;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so request() continues from the saved
        // label instead of starting again.
        label |= Integer.MIN_VALUE;
        return callee.request(null, this);
    }
}
