/*
 * Sets a song's favorite flag in one of two ways, chosen by mode. Mode 0 calls the repository
 * passed as owner directly and shows one of two notices depending on favorite. Any other mode
 * reaches the repository through the playback service's lazyPlayerOwner and uses the id of the
 * current now-playing entry.
 */
package unnamed

import com.alvetra.player.core.media.playback.PlaybackService
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FavoriteToggle(
    private val owner: Any?,
    private val item: Any?,
    private val favorite: Boolean,
    private val continuation: Continuation<*>?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                try {
                    (owner as FavoriteSongsRepository).setFavorite(item as Song, favorite)
                    Notifier.show(
                        if (favorite) "\u5df2\u52a0\u5165\u6211\u559c\u6b22"
                        else "\u5df2\u4ece\u6211\u559c\u6b22\u79fb\u9664"
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; only other exceptions
                    // become the failure notice.
                    throw e
                } catch (e: Exception) {
                    Notifier.show("\u4fdd\u5b58\u559c\u6b22\u6807\u8bb0\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                }
            }
            else -> {
                val service = owner as PlaybackService
                val repository = service.lazyPlayerOwner.value as FavoriteSongsRepository
                val entry = (item as NowPlayingStore).current()
                // When current() returns null, a null id is passed on to setFavorite.
                repository.setFavorite(entry?.id, favorite)
            }
        }
    }
}
