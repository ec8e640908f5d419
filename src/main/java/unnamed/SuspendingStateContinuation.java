/*
 * Resumes a suspended SuspendingState.await call: invokeSuspend stores the result, sets the sign
 * bit of label and calls await(false, this) so the call continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingState this_;

    public SuspendingStateContinuation(SuspendingState state, ContinuationImpl completion) {
        super(completion);
        this_ = state;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this_.await(false, this);
    }
}
