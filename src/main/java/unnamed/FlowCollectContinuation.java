/*
 * Suspension frame for FlowBuilder.collect. The public fields hold the locals that collect saves
 * across a suspension, and result holds the resume value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public String tag;
    public String label;
    public Flow upstream;
    public Iterator iterator;
    public Flow downstream;
    public int index;
    public int count;
    public Object result;
    public int resultLabel;
    public final FlowBuilder owner;

    public FlowCollectContinuation(FlowBuilder owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in resultLabel marks the frame as resuming. collect is re-entered with a
        // null collector because its state comes from this frame.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
