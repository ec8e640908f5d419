/*
 * Resume frame for a suspended emit on the wrapped FlowCollector: invokeSuspend stores the resume
 * value in result, sets the top bit of labelBits, and calls that collector's emit again with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int labelBits;

    public FlowCollectorContinuation(FlowCollector emittingCollector, Continuation continuation) {
        super(continuation);
        this.collector = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
