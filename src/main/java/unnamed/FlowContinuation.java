/*
 * Keeps the suspended progress of TaggedCollector.updateVolumeGain, with state, result and a float
 * scale carrying values across a suspension. On resume, invokeSuspend stores the result, sets the
 * flag bit and calls updateVolumeGain again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public float scale;
    public final TaggedCollector owner;

    public FlowContinuation(TaggedCollector taggedCollector, Continuation continuation) {
        super(continuation);
        this.owner = taggedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the continuation as resumed
        this.state |= 0x80000000;
        return this.owner.updateVolumeGain(null, this);
    }
}
