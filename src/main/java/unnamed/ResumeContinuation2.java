/*
 * Continuation frame for ComposableLambdaHelper.resume. It keeps outer and stateIndex across
 * suspension and re-enters resume with itself once a result arrives.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Closeable2 outer;
    public int stateIndex;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed rather than freshly started.
        this.labelBits |= Integer.MIN_VALUE;
        return ComposableLambdaHelper.resume(null, 0, this);
    }

    public ResumeContinuation2(Continuation continuation) {
        super(continuation);
    }
}
