/*
 * Keeps the suspended state of DelegateHandler.handle between resumptions, with a PendingWriter,
 * the last result and a step label in public fields. invokeSuspend stores the result, sets the
 * sign bit of label and calls handle again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PendingWriter writer;
    public final DelegateHandler delegate;

    public DelegatingContinuation(DelegateHandler delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.handle(null, this);
    }
}
