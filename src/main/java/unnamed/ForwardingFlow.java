/*
 * A ChunkLoader that forwards load to an upstream loader, wrapping the collector in a
 * LatestValueCollector that shares one reference cell.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ForwardingFlow implements ChunkLoader {
    public final ChunkLoader upstream;

    public ForwardingFlow(ChunkLoader chunkLoader) {
        this.upstream = chunkLoader;
    }

    @Override
    public final Object load(FlowCollector collector, Continuation continuation) {
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // The cell starts at the NO_VALUE marker and is shared with the wrapping collector for
        // this one load.
        objectRef.element = CoroutineDefaults.NO_VALUE;
        Object load = this.upstream.load(new LatestValueCollector(this, objectRef, collector), continuation);
        // Passes suspension through unchanged; any other upstream result is replaced by Unit.
        return load == CoroutineSingletons.COROUTINE_SUSPENDED ? load : Unit.INSTANCE;
    }
}
