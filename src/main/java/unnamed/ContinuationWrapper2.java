/*
 * Holds the suspended state of ContentRequestHandler.emit; when resumed, it stores the result and
 * calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public final ContentRequestHandler outer;
    public Object result;
    public int label;

    public ContinuationWrapper2(ContentRequestHandler wrapper, Continuation continuation) {
        super(continuation);
        this.outer = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label unchanged; emit is re-entered with
        // null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
