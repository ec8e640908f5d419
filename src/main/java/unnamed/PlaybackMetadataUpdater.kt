package unnamed

import com.alvetra.player.core.data.db.SongEntity
import com.alvetra.player.core.media.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

class PlaybackMetadataUpdater(
    private val service: PlaybackService,
    private val songId: String,
    private val fromQueue: Boolean,
    private val isPlaying: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first commit read the song through service.lazyPlayerOwner (the song DAO); the tree's service has songDao.
        val localSong: SongEntity? = service.songDao.getById(songId)
        // Songs not in the local database fall back to the stored item
        val track = if (localSong != null) {
            toSongModel(localSong)
        } else {
            ItemStore.getStoredItem(songId) as? SongScanItem
        }

        // With no track found, no entry is added and now-playing is left unchanged.
        if (track != null) {
            // The first commit's TrackInfo is the PlayEntry RecentPlaysStore.addEntry takes (id = songId,
            // friend = coverUri, timestamp = playedAt, trackData = onlineTrack).
            val entry = PlayEntry(
                songId = track.id,
                title = track.title,
                subtitle = listOfNotNull(track.artist, track.album)
                    .filterNot { it.isBlank() }
                    .joinToString(" - "),
                coverUri = track.coverUri,
                playedAt = System.currentTimeMillis(),
                // A song's link is its path; an online song is played again through it (its id is the online id).
                onlineTrack = if (track.sourceType == SourceType.ONLINE && MusicUtils.parseMuslxLink(track.path) != null) {
                    OnlineTrack(
                        track.id,
                        track.path,
                        track.artist,
                        track.album,
                        null
                    )
                } else null
            )

            // mediaItemBuilderLazy: the service's RecentPlaysStore (Koin single).
            GlobalContext.get().get<RecentPlaysStore>().addEntry(entry)
            // A song that starts counts one play in the statistics.
            GlobalContext.get().get<PlaybackHistoryRepository>().recordPlay(entry.songId, entry.title, entry.subtitle, entry.coverUri)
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

    constructor(service: PlaybackService, songId: String, fromQueue: Boolean, isPlaying: Boolean, completion: kotlin.coroutines.Continuation<*>?) :
        this(service, songId, fromQueue, isPlaying)
}
