package unnamed

import com.alvetra.player.core.media.playback.PlaybackService

/**
 * Main-thread tasks of the playback service; kind 2 (ResolveCallback, after an online URI was
 * resolved): the service's cached (uri, url) pair for that URI becomes its current stream source
 * and is published to StreamSourceBus, as an opened stream is.
 */
class PlaybackTask(private val uri: String, private val service: PlaybackService, private val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            2 -> {
                val pair = service.cachedUrlPair ?: return
                if (pair.first != uri) return
                service.currentStreamSource = pair
                StreamSourceBus.current.value = pair
            }
            else -> throw IllegalStateException("PlaybackTask kind $kind")
        }
    }
}
