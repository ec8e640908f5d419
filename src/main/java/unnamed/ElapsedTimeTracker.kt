/*
 * Keeps a playback position and the current lyric index updated in an endless loop. While paused
 * or while the user scrolls, it only polls every 200 ms. In smooth mode the position is baseTimeMs
 * plus realtime since elapsedRealtimeBase, paced by frames; otherwise it copies baseTimeMs every
 * 200 ms.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos

private suspend fun timerStateToChildCount(
    refreshRate: Int,
    isPlaying: State<Boolean>,
    timeState: TimingSettings,
    currentTimeMs: MutableLongState,
    lyrics: List<LyricInterlude>,
    isUserScrolling: State<Boolean>,
    baseTimeMs: MutableLongState,
    elapsedRealtimeBase: MutableLongState,
    currentIndex: IntValueSink,
) {
    val smooth: Boolean = timeState.isSmooth
    var lastUpdateNs: Long = 0L
    // The rate is clamped first, so 60 gives 16,666,666 ns and 240 becomes 120, giving 8,333,333
    // ns.
    val frameIntervalNs: Long = 1_000_000_000L / refreshRate.coerceIn(30, 120)
    while (true) {
        if (!isPlaying.value) {
            delay(200L)
            continue
        }
        if (isUserScrolling.value) {
            delay(200L)
            continue
        }
        if (smooth) {
            val frameNanos: Long = withFrameNanos { nanos -> nanos }
            // Frames arriving sooner than the interval are skipped; a zero lastUpdateNs lets the
            // first frame through.
            if (lastUpdateNs != 0L && frameNanos - lastUpdateNs < frameIntervalNs) continue
            lastUpdateNs = frameNanos
        }
        val elapsedMs: Long = if (smooth) {
            val elapsedNow: Long = SystemClock.elapsedRealtime() - elapsedRealtimeBase.value
            baseTimeMs.value + elapsedNow
        } else {
            baseTimeMs.value
        }
        currentTimeMs.value = elapsedMs
        // With no lyric covering the position, the index becomes -1.
        val idx: Int = lyrics.indexOfFirst { lyric: LyricInterlude ->
            elapsedMs >= lyric.startTimeMs && elapsedMs < lyric.followingLyricTimeMs
        }
        if (idx != currentIndex.value) {
            currentIndex.value = idx
        }
        if (!smooth) delay(200L)
    }
}
