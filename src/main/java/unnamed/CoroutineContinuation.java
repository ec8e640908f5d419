/*
 * Suspension frame for SuspendingCollector.collect. On resume it stores the result, sets the sign
 * bit of bitField, and calls collect again with itself as the continuation so that owner can carry
 * on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public CoroutineContinuation(SuspendingCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.bitField |= Integer.MIN_VALUE;

        return this.owner.collect(null, null, this);
    }

    public Object value;
    public int bitField;
    public final SuspendingCollector owner;
}
