package unnamed

import kotlinx.coroutines.flow.first

/**
 * Song records kept outside the library database that a restored queue may still name
 * (PlaybackService.restoreQueue: records.mapNotNull { it.toSong() }): the downloaded songs.
 */
interface SongRecordSource {
    suspend fun loadAll(): List<DownloadedSong>
}

/** The downloaded songs of DownloadStorage, read once. */
class DownloadedSongRecords(private val storage: DownloadStorage) : SongRecordSource {
    override suspend fun loadAll(): List<DownloadedSong> = storage.downloadedSongsFlow.first()
}
