package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public interface ChunkLoader {
    /**
     * Single-method loader that takes an action and a continuation.
     */
    Object load(FlowCollector action, Continuation continuation);

    /** Waits delayMillis, then gives the published lyrics text (ScheduledSuspendLambda's chunk load). */
    static Object load(CoroutineScope scope, long delayMillis, Continuation continuation) {
        return LyricsUtils.loadChunk(scope, delayMillis, continuation);
    }

    /** Waits delayMillis, then gives the published current lyrics line. */
    static Object loadSecondary(CoroutineScope scope, long delayMillis, Continuation continuation) {
        return LyricsUtils.loadSecondaryChunk(scope, delayMillis, continuation);
    }
}
