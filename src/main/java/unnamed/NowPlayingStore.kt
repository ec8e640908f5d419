package unnamed

import com.alvetra.player.core.data.dao.SongDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the playback service plays now: the song's id, title, subtitle (artist - album), cover and whether it plays. */
data class NowPlaying(
    val id: String,
    val title: String,
    val subtitle: String,
    val coverUri: String?,
    val playing: Boolean,
)

/** The playback service's now-playing record (PlaybackService.nowPlayingStoreLazy), set as each song starts. */
class NowPlayingStore(private val songDao: SongDao) {
    private val state = MutableStateFlow<NowPlaying?>(null)

    val current: StateFlow<NowPlaying?> get() = state

    fun current(): NowPlaying? = state.value

    fun setCurrent(id: String, title: String, subtitle: String, coverUri: String?, playing: Boolean) {
        state.value = NowPlaying(id, title, subtitle, coverUri, playing)
    }

    /** The song [id] as the library or the stored items hold it; an id found in neither leaves the record as it is. */
    suspend fun setCurrentById(id: String, playing: Boolean) {
        val local = songDao.getById(id)
        val song = if (local != null) toSongModel(local) else ItemStore.getStoredItem(id) as? SongScanItem
        if (song != null) {
            val subtitle = listOfNotNull(song.artist, song.album).filterNot { it.isBlank() }.joinToString(" - ")
            setCurrent(song.id, song.title, subtitle, song.coverUri, playing)
        }
    }
}
