package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The queue states under the name the batch download (ModelSyncTask kind 1) compares with. */
typealias DownloadStatus = DownloadState

/** One queue task as the batch download sees it: its id, song, quality ([options]), file ([url]) and state. */
data class DownloadTask(
    val id: String,
    val song: DownloadTrack,
    val options: String,
    val url: String?,
    val status: DownloadState = DownloadState.WAITING,
)

/** The library song of a queued track (its reference is the song's path, an online song's link). */
fun DownloadTrack.toScanItem(): SongScanItem = SongScanItem(
    id = id,
    sourceId = sourceId,
    path = reference,
    title = title,
    artist = artist,
    album = album,
    durationMs = durationMs,
    durationSec = durationMs / 1000L,
    coverUri = coverUri,
    lyrics = lyrics,
    sourceType = sourceType,
)

private fun DownloadItem.toTask(): DownloadTask = DownloadTask(id, song, quality, localPath, state)

/** LibraryRepository.store: the download queue's tasks, the unfinished ones ([records]) and the save location. */
class BatchDownloadStore(private val repository: LibraryRepository) {
    val tasks: Flow<List<DownloadTask>> = repository.downloadManager.tasks.map { items -> items.map { it.toTask() } }

    val records: Flow<List<DownloadTask>> = repository.downloadManager.tasks.map { items ->
        items.filter { it.state != DownloadState.COMPLETED }.map { it.toTask() }
    }

    val options: Flow<DownloadTarget?> = repository.downloadManager.options

    /** Runs [block] over the current queue and stores what it leaves; new tasks get the stored save location. */
    suspend fun update(block: BatchQueueEdit.() -> Unit) {
        val target = repository.downloadManager.options.first()
        repository.downloadManager.update { items ->
            val edit = BatchQueueEdit(items.toMutableList(), target)
            edit.block()
            edit.items
        }
    }
}

/** An edit of the queue inside BatchDownloadStore.update. */
class BatchQueueEdit(val items: MutableList<DownloadItem>, private val target: DownloadTarget?) {
    /**
     * Queues every song of [songs] not in [resumed] as a waiting task in [quality] and adds its id to [newIds]: a song
     * with no task yet, or whose finished task could not be taken up again ([failedResume]; that task is replaced).
     * Songs with an unfinished task, or a finished one still on the device, are left alone.
     */
    fun enqueueSongs(
        songs: List<SongScanItem>,
        resumed: Set<String>,
        quality: String,
        newIds: MutableSet<String>,
        failedResume: Set<String>,
    ) {
        for (song in songs) {
            if (song.id in resumed) continue
            val existing = items.firstOrNull { it.song.id == song.id }
            if (existing != null && !(existing.state == DownloadState.COMPLETED && existing.id in failedResume)) continue
            if (existing != null) items.remove(existing)
            val track = DownloadTrack(
                song.id, song.sourceId, song.path, song.title, song.artist, song.album,
                song.durationMs, song.coverUri, song.lyrics, song.sourceType
            )
            items.add(DownloadItem(id = song.id, song = track, quality = quality, folder = target, updatedAt = System.currentTimeMillis()))
            newIds.add(song.id)
        }
    }
}

/** LibraryRepository.preferences: the download settings (the default download quality). */
class DownloadPreferences(private val repository: LibraryRepository) {
    fun quality(): Flow<String> = repository.settings.downloadQualityFlow()
}
