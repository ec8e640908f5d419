/*
 * Makes up to three attempts to fetch script lyrics, waiting 0, 1.5 and 3 seconds before each one.
 * Each attempt holds a permit of the shared semaphore. A script that arrives in time becomes a
 * LyricsEntry, which is passed to LyricsService.applyEntry along with the mutex, refs, holder and
 * session.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.RawRef as Ref
import unnamed.LyricsService as LyricsRepository

/** Retries loading script lyrics up to three times, with growing delays between attempts. */
class LyricsRetryLoop(
    private val holder: LyricsHolder,
    private val job: Semaphore,
    private val songTitle: String,
    private val repository: LyricsRepository,
    private val requestParams: ScriptRequest,
    private val session: ScriptSession,
    private val lyricsStore: Mutex,
    private val onLoaded: Ref.ObjectRef,
    private val onFailed: Ref.ObjectRef,
    private val timeoutMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(onCancel: CoroutineScope) {
        // The delay runs before each attempt, so the first attempt starts at once and the third
        // starts at least 4.5 s after the loop begins.
        for ((zeroIndex, retryDelay) in listOf(0L, 1500L, 3000L).withIndex()) {
            delay(retryDelay)
            // Later attempts stop once precise lyrics are already present.
            if (zeroIndex > 0 && !LyricsRepository.isRefreshForced(holder) && !LyricsRepository.isManualSource(holder)) {
                val lines = holder.state.value.result?.lyrics?.lines
                if (lines != null && lines.isNotEmpty()) {
                    // Only a Precise line with at least one word ends the loop. If lines exist but
                    // none are precise, the attempt still runs.
                    val hasPreciseLyrics = lines.any { line -> line.type == LyricType.Precise && line.words.isNotEmpty() }
                    if (hasPreciseLyrics) {
                        return
                    }
                }
            }
            // The wait for a permit is not covered by the 2000 ms timeout below.
            job.withPermit {
                try {
                    // If no script arrives within 2000 ms, this yields null, so the attempt
                    // applies nothing and the loop moves on to the next delay.
                    val script = withTimeoutOrNull(
                        2000L,
                        SuspendTask(
                            requestParams,
                            session,
                            null,
                            11.toByte()
                        )
                    )
                    if (script != null) {
                        // Missing lyrics text becomes an empty string, and the entry is stamped
                        // with the repository clock.
                        val entry = LyricsEntry(
                            songTitle,
                            script.lyrics ?: "",
                            "script",
                            format = script.format,
                            offset = script.offset,
                            language = script.language,
                            updatedAt = repository.clock.now(),
                        )
                        LyricsRepository.applyEntry(
                            repository,
                            lyricsStore,
                            onLoaded,
                            onFailed,
                            holder,
                            timeoutMillis,
                            session,
                            entry,
                            false
                        )
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the loop can stop. Otherwise the generic catch
                    // below would swallow it and keep retrying.
                    throw e
                } catch (e: Exception) {
                    // A failed attempt moves on to the next one.
                }
            }
        }
    }
}
