/*
 * Pairs each PendingTrack it sends on a TrackChannel with a later PendingTrackDone message, driven
 * by playback events of type 4 and 5 seen in the Main pointer pass. ensurePending sends a track
 * only when none is held. The flush methods send the done message and clear pending. onStop and
 * onDestroyView flush without suspending. channel is lateinit, so it must be assigned before any
 * event or lifecycle call reaches it.
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass

class PendingTrackSender : Modifier.Node(), PlaybackEventListener {

    lateinit var channel: TrackChannel

    var pending: PendingTrack? = null

    override fun onStop() {
        flushPendingNow()
    }

    override fun onDestroyView() {
        flushPendingNow()
    }

    suspend fun ensurePending() {
        if (pending == null) {
            val track = PendingTrack()
            channel.send(track)
            // pending is set only after send returns, so a failed or cancelled send leaves no
            // track recorded.
            pending = track
        }
    }

    suspend fun flushPending() {
        val track = pending ?: return
        channel.send(PendingTrackDone(track))
        pending = null
    }

    /**
     * Releases [pending] without suspending.
     */
    fun flushPendingNow() {
        val track = pending ?: return
        channel.sendNow(PendingTrackDone(track))
        pending = null
    }

    override fun onPlaybackEvent(event: PlaybackEvent, pass: PointerEventPass, bounds: Long) {
        // Events from other passes are ignored, and types other than 4 and 5 do nothing.
        if (pass == PointerEventPass.Main) {
            when (event.type) {
                4 -> scope.launch { ensurePending() }
                5 -> scope.launch { flushPending() }
            }
        }
    }
}
