/*
 * Fetches TTML lyrics for a track as an optional extra lookup and, when the result is usable,
 * hands it to the lyrics service as a non-forced candidate. A run first waits a second, then holds
 * lockGuard through both the fetch and the apply, so runs that share that mutex proceed one at a
 * time.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.RawRef as Ref
import kotlinx.coroutines.sync.Mutex
// READING: the lookup's apply arguments in the order of LyricsRetryLoop's and TrackMatchContinuation's (mutex, refs,
// holder, duration): lyricsResult is the mutex the lookups apply under, lyricsParser the holder shown.
import kotlinx.coroutines.sync.Mutex as LyricsResultHolder
import unnamed.LyricsHolder as LyricsParser

class TtmlLyricsTask(
    private val lyricsService: LyricsService,
    private val lockGuard: Mutex,
    private val songTitle: String,
    private val lyricsRequest: LyricsRequest,
    private val lyricsResult: LyricsResultHolder,
    private val timeoutSource: Ref.ObjectRef,
    private val fallbackSource: Ref.ObjectRef,
    private val lyricsParser: LyricsParser,
    private val durationMillis: Long,
) {
    suspend fun run() {
        delay(1000)
        // The lock is taken before the try so that the finally only unlocks a mutex this run
        // actually holds. If the run is cancelled while waiting for the lock, there is nothing to
        // release.
        lockGuard.lock()
        try {
            // A fetch that takes longer than 6000 ms yields null, which fails the type check
            // below, so nothing is applied.
            val result = withTimeoutOrNull(6000) {
                lyricsService.fetchTtmlLyrics(lyricsRequest)
            }
            // Results with LOW confidence are discarded along with failed and timed-out ones.
            if (result is OkLyricsResult && result.confidence != ConfidenceLevel.LOW) {
                val lyrics = LyricsEntry(
                    title = songTitle,
                    payload = result.ttml,
                    source = "amll",
                    format = "ttml",
                    cachedAt = lyricsService.clock.now().toLong(),
                )
                lyricsService.applyLyricsCandidate(
                    lyricsResult = lyricsResult,
                    timeoutSource = timeoutSource,
                    fallbackSource = fallbackSource,
                    lyricsParser = lyricsParser,
                    durationMs = durationMillis,
                    request = lyricsRequest,
                    candidate = lyrics,
                    forceApply = false,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures of this optional lookup are ignored.
        } finally {
            lockGuard.unlock()
        }
    }
}
