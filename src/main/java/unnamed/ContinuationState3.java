package unnamed;

/**
 * Holds the result and resume label for awaitFloatResult.
 */
public final class ContinuationState3 extends op0 {
    public FloatValue job;
    public Object result;
    public int label;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // 最高位标记本次为恢复调用
        this.label |= Integer.MIN_VALUE;
        return MediaHelpers.awaitFloatResult(null, 0.0f, this);
    }

    public ContinuationState3(np0 continuation) {
        super(continuation);
    }
}
