/*
 * Resumes a suspended call to bw2.P. invokeSuspend stores the result, sets the sign bit of label,
 * and calls bw2.P again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ResumeContinuation5 extends ContinuationImpl {
    public Ref.ObjectRef owner;
    public Object result;
    public int label;

    public ResumeContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return bw2.P(0L, null, this);
    }
}
