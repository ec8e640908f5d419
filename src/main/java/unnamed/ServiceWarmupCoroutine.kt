/*
 * Forwards a playback item into the service's event stream when that stream is present, and does
 * nothing when it is null; warmupPlay and warmupPlayAgain send identical events.
 */
package unnamed

import com.alvetra.player.core.media.playback.PlaybackService

suspend fun warmupPlay(service: PlaybackService, item: PlaybackItem) {
    service._events?.emit(PlayEvent(item))
}

suspend fun warmupPlayAgain(service: PlaybackService, item: PlaybackItem) {
    service._events?.emit(PlayEvent(item))
}

suspend fun warmupPlayDirect(service: PlaybackService, item: PlaybackItem) {
    // Emits the bare item rather than wrapping it in an event.
    service._events?.emit(item)
}

suspend fun warmupStop(service: PlaybackService, item: PlaybackItem) {
    service._events?.emit(StopEvent(item))
}
