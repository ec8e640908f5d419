package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.Continuation

/** The write of one reviewed track (ConnectionTestTask kind 1's sequential items). */
@Suppress("UNCHECKED_CAST")
suspend fun PlaylistHistoryService.Companion.resolveItem(
    changesByTrack: Map<*, *>,
    service: PlaylistHistoryService,
    coverStates: ConcurrentHashMap<*, *>,
    item: ReviewedTrack,
): WriteResult = writeOneTrack(
    changesByTrack as Map<String, TagChanges>,
    service,
    coverStates as ConcurrentHashMap<String, Boolean>,
    item,
)

/** ConnectionTestTask kind 1's parallel fetch (tag 4): one track written while holding a permit. */
class ItemFetchTask(
    private val permits: Semaphore,
    private val item: ReviewedTrack,
    private val changesByTrack: Map<*, *>,
    private val service: PlaylistHistoryService,
    private val coverStates: ConcurrentHashMap<*, *>,
    completion: Continuation<*>?,
    private val tag: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = permits.withPermit {
        PlaylistHistoryService.resolveItem(changesByTrack, service, coverStates, item)
    }
}
