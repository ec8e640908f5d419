package unnamed

import android.os.SystemClock
import androidx.media3.common.Player
import com.alvetra.player.core.media.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Tag 1: the player's state changed (new song, play intent, discontinuity, timeline): the queue is saved with its position. */
class PlayerStateUpdate(
    val service: PlaybackService,
    val player: Player,
    completion: Continuation<*>?,
    val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.lastQueueSaveAt = SystemClock.elapsedRealtime()
        service.saveQueue(player)
    }
}

/** Tag 1: playback started or stopped: when it stops, the queue is saved with the position it stopped at. */
class PlayingStateUpdate(
    val service: PlaybackService,
    val player: Player,
    val isPlaying: Boolean,
    completion: Continuation<*>?,
    val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isPlaying) {
            service.lastPositionSaveAt = SystemClock.elapsedRealtime()
            service.saveQueue(player)
        }
    }
}
