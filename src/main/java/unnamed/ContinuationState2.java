/*
 * Saved state of a suspended ComposableLambdaHelper.scrollBy call; invokeSuspend stores the resume
 * value, sets the top bit of labelBits and calls scrollBy again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public int labelBits;
    public Closeable2 owner;
    public Object result;
    public long offsetX;
    public long offsetY;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ComposableLambdaHelper.scrollBy(null, 0L, this);
    }
}
