package unnamed

import com.alvetra.player.core.data.db.SongEntity
import com.alvetra.player.core.media.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaybackMetadataUpdater(
    private val service: PlaybackService,
    private val songId: String,
    private val fromQueue: Boolean,
    private val isPlaying: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val localSong: SongEntity? = service.lazyPlayerOwner.value.getById(songId)
        // Songs not in the local database fall back to the stored item
        val track = if (localSong != null) {
            RectFactory.toSongModel(localSong)
        } else {
            ItemStore.getStoredItem(songId)
        }

        // With no track found, no entry is added and now-playing is left unchanged.
        if (track != null) {
            val entry = TrackInfo(
                id = track.id,
                title = track.title,
                subtitle = listOfNotNull(track.artist, track.album)
                    .filterNot { it.isBlank() }
                    .joinToString(" - "),
                friend = track.artworkUri,
                timestamp = System.currentTimeMillis(),
                trackData = if (track.sourceType == SourceType.ONLINE && track.link.parseMuslxLink() != null) {
                    OnlineTrack(
                        track.onlineId,
                        track.link,
                        track.artist,
                        track.album,
                        track.audio
                    )
                } else null
            )

            service.mediaItemBuilderLazy.value.addEntry(entry)
            // Queue playback passes the entry's fields directly; otherwise now-playing resolves
            // the song by its id.
            if (fromQueue) {
                service.nowPlayingStoreLazy.value.setCurrent(
                    entry.id,
                    entry.title,
                    entry.subtitle,
                    entry.friend,
                    isPlaying
                )
            } else {
                service.nowPlayingStoreLazy.value.setCurrentById(songId, isPlaying)
            }
        }

        // Locally stored songs get extra bookkeeping off the main thread
        if (localSong != null && localSong.sourceType != "ONLINE") {
            withContext(Dispatchers.IO) {
                service.onLocalSongPlayed(localSong)
            }
        }
    }
}
