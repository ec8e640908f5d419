/*
 * Feeds everything a wrapped loader emits through a FilteringCollector built from the scope
 * source, the flag and the function, which then passes values on to the caller's collector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FilteredFlow implements ChunkLoader {
    public final ChunkLoader sink;
    public final ScopeSource $this$withTransaction;
    public final boolean $bundleSize;
    public final Function1 $tag;

    public FilteredFlow(ChunkLoader chunkLoader, ScopeSource scopeSource, boolean skipOnQueueClear, Function1 hasChanged) {
        sink = chunkLoader;
        $this$withTransaction = scopeSource;
        $bundleSize = skipOnQueueClear;
        $tag = hasChanged;
    }

    @Override
    public final Object load(FlowCollector action, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        FilteringCollector collector = new FilteringCollector(action, $this$withTransaction, $bundleSize, $tag);
        Object load = sink.load(collector, continuation);
        // Returns the coroutine suspension marker when the wrapped load suspends; any other result
        // is replaced with Unit.
        return load == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? load : unit;
    }
}
