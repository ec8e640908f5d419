package unnamed;

import kotlin.coroutines.Continuation;

public interface ChunkLoader {
    /**
     * Single-method loader that takes an action and a continuation.
     */
    Object load(Action action, Continuation continuation);
}
