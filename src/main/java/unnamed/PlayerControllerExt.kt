package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// What PlayerViewModel reads from its PlaybackController beyond the controller's own state holders.

/**
 * The source of the current song: the library row (LocalSongSource), else the online song the
 * queue holds (RemoteSongSource), else null.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
val PlaybackController.currentSource: Flow<CurrentSongSource?>
    get() = (currentSongIdFlow as Flow<String?>).flatMapLatest { id ->
        if (id == null) {
            flowOf(null)
        } else {
            songDao.observeById(id).map { entity ->
                if (entity != null) {
                    LocalSongSource(entity)
                } else {
                    OnlineSongCache.getCached(id)?.let { RemoteSongSource(RemoteTrack(it.id, it.title, it.artist, it.album)) }
                }
            }
        }
    }

/**
 * Shows url as the artwork of the song: when songId is still the current item, the item's
 * metadata gets the artwork uri (the session and notification pick it up).
 */
fun PlaybackController.applyCover(songId: String, url: String) {
    val controller = mediaController ?: return
    val item = controller.currentMediaItem ?: return
    if (item.mediaId != songId) return
    val metadata = item.mediaMetadata.buildUpon().setArtworkUri(Uri.parse(url)).build()
    controller.replaceMediaItem(controller.currentMediaItemIndex, item.buildUpon().setMediaMetadata(metadata).build())
}

/** Whether the current song is a favourite. */
data class LikeState(val isLiked: Boolean)

/** The current song's favourite state, from the favourites of FavoriteSongsRepository (Koin). */
val PlaybackController.likeState: Flow<LikeState>
    get() = combine(
        currentSongIdFlow as Flow<String?>,
        GlobalContext.get().get<FavoriteSongsRepository>().favoriteSongsState,
    ) { id, favorites -> LikeState(id != null && favorites.tracks.any { it.id == id }) }

/** The library songs and favourite ids the player screen reads (SongSource and FavoriteSongsRepository from Koin). */
object PlayerLibrary {
    // Read from the Koin of the moment (was `by lazy`: held the first start's SongSource for the whole JVM).
    @JvmStatic
    val songs: Flow<List<SongScanItem>> get() = GlobalContext.get().get<SongSource>().observeSongs()

    @JvmStatic
    val favoriteIds: Flow<Set<String>> get() =
        GlobalContext.get().get<FavoriteSongsRepository>().favoriteSongsState.map { checker -> checker.tracks.mapTo(HashSet()) { it.id } }
}
