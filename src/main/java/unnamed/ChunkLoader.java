package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ChunkLoader {
    /**
     * Single-method loader that takes an action and a continuation.
     */
    Object load(FlowCollector action, Continuation continuation);
}
