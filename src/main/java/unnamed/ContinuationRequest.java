/*
 * Suspension frame for ContentRequestHandler.emit. It keeps the resumed result and the state
 * label, and re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationRequest extends ContinuationImpl {
    public final ContentRequestHandler callee;

    public Object result;
    public int label;

    public ContinuationRequest(ContentRequestHandler handler,
                               Continuation completion) {
        super(completion);
        this.callee = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so emit reuses this frame instead
        // of wrapping it in a new one.
        label |= Integer.MIN_VALUE;
        return callee.emit(null, this);
    }
}
