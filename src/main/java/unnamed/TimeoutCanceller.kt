package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.Mutex

// Brought into the build as SongInfoEnricher.enrichSongs' per-song step (ResolveBatchTask starts one per song);
// renames only: the permit pool is a Semaphore (acquire / release), the progress and resolved counters Ref.IntRef,
// the song a SongScanItem, the map the enricher's resolved infos by song id.
class TimeoutCanceller(
    private val mutex: Semaphore,
    private val handler: Ref.IntRef,
    private val cache: SongInfoEnricher,
    private val timer: SongScanItem,
    private val session: Mutex,
    private val config: LinkedHashMap<String, ResolvedSongInfo>,
    private val label: Ref.IntRef,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The lock is released in finally, so a timeout or failed fetch never leaves it held.
        mutex.acquire()
        try {
            withTimeout(4000L, SongFetchCoroutine(handler, cache, timer, session, config, label, null))
        } catch (e2: CancellationException) {
            // Rethrown so the generic catch below does not swallow cancellation.
            throw e2
        } catch (e2: Exception) {
            // Other failures are ignored
        } finally {
            mutex.release()
        }
    }
}
