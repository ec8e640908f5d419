package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.alvetra.player.core.data.db.SongEntity
import com.alvetra.player.core.media.playback.PlaybackService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** PlaybackService.onDestroy's blocking save (tag 0): saveQueue(player) on the live player. */
class QueueSaveTask(
    val service: PlaybackService,
    val player: Player,
    completion: Continuation<*>?,
    val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.saveQueue(player)
    }
}

/** PlaybackService.loadOriginalMetadata's database lookup (tag 1): the library row of the item, or null. */
class SongEntityLookup(
    val service: PlaybackService,
    val item: MediaItem,
    completion: Continuation<*>?,
    val tag: Int,
) : suspend (CoroutineScope) -> SongEntity? {
    override suspend fun invoke(scope: CoroutineScope): SongEntity? = service.songDao.getById(item.mediaId)
}
