package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.Mutex

class TimeoutCanceller(
    private val mutex: Semaphore,
    private val handler: CoroutineContext2,
    private val cache: SongInfoEnricher,
    private val timer: LyricLine,
    private val session: Mutex,
    private val config: LinkedHashMap<Any?, Any?>,
    private val label: Ref.ObjectRef,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The lock is released in finally, so a timeout or failed fetch never leaves it held.
        mutex.lock()
        try {
            withTimeout(4000L, SongFetchCoroutine(handler, cache, timer, session, config, label, null))
        } catch (e2: CancellationException) {
            // Rethrown so the generic catch below does not swallow cancellation.
            throw e2
        } catch (e2: Exception) {
            // Other failures are ignored
        } finally {
            mutex.unlock()
        }
    }
}
