package unnamed;

import io.ktor.util.pipeline.PipelineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class CoroutineContinuation extends PipelineContext {
    public CoroutineContinuation(FlowCollector flowCollector, PipelineContext continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object resume(Object obj) {
        this.value = obj;
        // The sign bit marks a resumption, and the result is stored in value before collect is
        // re-entered with this continuation.
        this.bitField |= Integer.MIN_VALUE;

        return this.owner.collect(null, null, this);
    }

    public Object value;
    public int bitField;
    public final FlowCollector owner;
}
