package unnamed

import androidx.lifecycle.ViewModel
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.koin.core.context.GlobalContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * View model of the download manager screen (ListUtils.downloadQueueScreen / storageSettingItem).
 *
 * The queue, the finished downloads and the chosen save folder come from [DownloadStorage]; the
 * folders to choose from are built from the music sources (ListUtils.expandFolders). The download
 * runner (DownloadService) reports which task it works on, a status line and whether it is busy.
 * Properties are plain fields for the Java screen.
 */
class ListState(
    private val storage: DownloadStorage,
    sources: SourceDataProvider,
) : ViewModel() {
    /** Id of the task the runner is working on (null: idle). */
    @JvmField
    val activeTaskIdFlow = Live.activeTaskId

    /** Live transfer state of the running task (by task id), laid over the stored queue. */
    private val liveProgress = Live.progress

    private class LiveTransfer(val url: String, val downloadedBytes: Long, val totalBytes: Long?)

    /**
     * The runner's state, one per process: DownloadService reports through its own instance of this view model
     * (the transfer listener of Response.downloadAudio), the manager screen reads through its own.
     */
    private object Live {
        val activeTaskId = MutableStateFlow<String?>(null)
        val progress = MutableStateFlow<Map<String, LiveTransfer>>(emptyMap())
        val status = MutableStateFlow<String?>(null)
    }

    /** The stored queue with the running task's byte counts as the transfer reports them. */
    @JvmField
    val tasksFlow: StateFlow<List<DownloadItem>> =
        combine(storage.downloadQueueFlow, liveProgress) { tasks, live ->
            if (live.isEmpty()) tasks
            else tasks.map { task ->
                val transfer = live[task.id] ?: return@map task
                task.copy(downloadedBytes = transfer.downloadedBytes, totalBytes = transfer.totalBytes ?: task.totalBytes)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField
    val downloadedFlow: StateFlow<List<DownloadedSong>> =
        storage.downloadedSongsFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The sources the folder picker offers (device folders and WebDAV directories). */
    @JvmField
    val configsFlow: StateFlow<List<LocalSource>> =
        sources.observeSources().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The chosen save folder; nothing stored means the device download folder. */
    @JvmField
    val folderFlow: StateFlow<DownloadTarget> =
        storage.downloadTargetFlow
            .map { it ?: DownloadTarget(0, null, null, null, null) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, DownloadTarget(0, null, null, null, null))

    /**
     * READING: the list the manager's top bar counts with the unfinished tasks (SourceScreenContent 3's tabs,
     * ScrapeHistoryComposables 4: 下载任务 · its size + the unfinished tasks); the first commit names it activeFolderFlow
     * and reads its size. Here it is the scrape uploads waiting for their WebDAV source, which the tasks tab lists under
     * the tasks.
     */
    @JvmField
    val activeFolderFlow: StateFlow<List<PendingScrapeUpload>> = UploadStore.instance.value.uploads

    /** Status line of the runner (null: nothing to report). */
    @JvmField
    val statusFlow = Live.status

    /** True while a storage change (folder pick, export, removal) is in progress. */
    @JvmField
    val busyFlow = MutableStateFlow(false)

    /**
     * Transfer listener of Response.downloadAudio for the active task: a [ResumeRange] starts the
     * transfer of [url] (bytes kept, full size), a [ProgressEvent] moves its byte count on.
     * Without an active task the report is dropped.
     */
    /** Drops the live transfer of task [id] (its stored record now holds the result). */
    fun clear(id: String) {
        liveProgress.update { it - id }
    }

    fun update(url: String, event: Any) {
        val id = activeTaskIdFlow.value ?: return
        liveProgress.update { live ->
            val current = live[id]?.takeIf { it.url == url }
            when (event) {
                is ResumeRange -> live + (id to LiveTransfer(url, event.existingBytes, event.totalBytes))
                is ProgressEvent -> live + (id to LiveTransfer(url, event.downloaded.element, current?.totalBytes))
                else -> live
            }
        }
    }

    // The re-upload (补传) of the pending scrape uploads: BackgroundTasks.uploadPendingScrapes runs on these.
    /** The re-upload calls running now (each is in the set for its whole run). */
    val activeJobs: MutableSet<Job> = Collections.synchronizedSet(LinkedHashSet())

    /** One re-upload at a time. */
    val uploadMutex = Mutex()

    /** The uploads waiting for their WebDAV source (null: no store yet). */
    val pendingStore: UploadStore? get() = UploadStore.instance.value

    /** The WebDAV client each upload takes a copy of (the app's single). */
    val webDavClient: WebDavClient? get() = GlobalContext.getOrNull()?.getOrNull<WebDavClient>()

    /** Background mode while uploads run. */
    val backgroundUpload = BackgroundUpload()

    /** True while a re-upload works through its uploads. */
    @Volatile
    var uploading = false

    /** The sources the uploads go back to. */
    val sourceRepository: SourceDataProvider = sources

    /** The sources' passwords. */
    val credentialStore: CredentialStore get() = GlobalContext.get().get()

    /** A write-back still running; background mode stays on for it after the uploads. */
    @Volatile
    var writebackJob: Job? = null

    /**
     * An upload the server confirmed: the song's library row takes the scraped tags the upload carries (as a write-back
     * that reached the file does, PlaylistHistoryService.updateSnapshotTag).
     */
    fun completeScrapeUpload(upload: PendingScrapeUpload, file: File) {
        val songs = GlobalContext.get().get<SongSource>()
        val metadata = upload.metadata
        runBlocking {
            val song = songs.getSong(upload.songId) ?: return@runBlocking
            val sources = song.metaSources() ?: MetaSources(null, null, null, null)
            val cover = metadata.coverUri
            val lyrics = metadata.lyrics
            songs.upsertSong(
                song.copy(
                    title = metadata.title ?: song.title,
                    artist = metadata.artist ?: song.artist,
                    album = metadata.album ?: song.album,
                    coverUri = if (cover == null) song.coverUri else cover.ifEmpty { null },
                    lyrics = lyrics ?: song.lyrics,
                    lyricsFormat = metadata.lyricsFormat ?: song.lyricsFormat,
                    lyricsSource = if (lyrics != null) LyricsOrigin.EMBEDDED.key else song.lyricsSource,
                    metaTitle = (if (metadata.title != null) MetaSourceKind.EMBEDDED else sources.title)?.key,
                    metaArtist = (if (metadata.artist != null) MetaSourceKind.EMBEDDED else sources.artist)?.key,
                    metaAlbum = (if (metadata.album != null) MetaSourceKind.EMBEDDED else sources.album)?.key,
                    metaCover = (if (cover != null) MetaSourceKind.EMBEDDED else sources.cover)?.key,
                )
            )
        }
    }

    /** 补传 (one upload) and 全部补传 (all): re-uploads the pending uploads [ids]. */
    fun reupload(ids: Set<String>) {
        viewModelScope.launch { uploadPendingScrapes(this@ListState, ids) }
    }

    // The download manager screen's task and song actions (ListUtils.downloadQueueScreen: TaskAction, FolderAction,
    // ActionHandler 7, AppTaskCoroutine case 4 from ItemsUtil.deleteDownloadDialog).

    /** 移出队列: drops [task] from the stored queue. */
    fun removeTask(task: DownloadItem) {
        viewModelScope.launch {
            storage.saveDownloadQueue(storage.downloadQueueFlow.first().filter { it.id != task.id })
        }
    }

    /**
     * 全部暂停 of the downloads bar (WaitingLambda): every task not completed, failed or waiting for its upload is
     * paused (the queue's pause transform, SongQueryTask 9 with no id), and the download service stops.
     */
    fun pauseAll() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            storage.saveDownloadQueue(SongQueryTask(9.toByte(), null).invoke(storage.downloadQueueFlow.first()) as List<DownloadItem>)
            val context = GlobalContext.get().get<android.content.Context>()
            context.stopService(android.content.Intent(context, com.alvetra.player.download.DownloadService::class.java))
        }
    }

    /**
     * 暂停 of a running task's card (TaskRowAction): the first commit's stop of one task, TaskErrorFormatter 9 (a kept file
     * with a WebDAV folder waits for its upload, else paused), then the download service stops.
     */
    fun pauseTask(task: DownloadItem) {
        updateTask(task.id) { TaskErrorFormatter(9.toByte()).invoke(it) as DownloadItem }
        TaskDispatcher(17.toByte()).invoke(false)
    }

    /** 全部继续 of the downloads bar (WaitingLambda): the [tasks] run again (as 继续本组 runs a group's). */
    fun resumeAll(tasks: List<*>) {
        restartDownloads(tasks.filterIsInstance<DownloadItem>().map { it.id }.toSet())
    }

    /** 更改保存位置: the waiting task [task] saves to [folder]. */
    fun setTaskFolder(task: DownloadItem, folder: DownloadTarget) {
        updateTask(task.id) { it.copy(folder = folder) }
    }

    /** 保存位置 with no task picked: the folder new downloads save to. */
    fun setFolder(folder: DownloadTarget) {
        viewModelScope.launch { storage.saveDownloadTarget(folder) }
    }

    /** 更改下载品质: the waiting task [taskId] downloads in [quality] (a QualityOption key). */
    fun setTaskQuality(taskId: String, quality: String) {
        updateTask(taskId) { it.copy(quality = quality, requestedQuality = quality) }
    }

    private fun updateTask(taskId: String, change: (DownloadItem) -> DownloadItem) {
        viewModelScope.launch {
            storage.saveDownloadQueue(storage.downloadQueueFlow.first().map { if (it.id == taskId) change(it) else it })
        }
    }

    /** 导出到本地: copies the file [task] keeps at its export path into the device download folder. */
    fun exportTask(task: DownloadItem) {
        val path = task.exportPath ?: return
        viewModelScope.launch {
            busyFlow.value = true
            try {
                ExportWriter().write(listOf(File(path)), DownloadTarget(0, null, null, null, null), ExportTransform(3, null, 1))
                Notifier.show("\u5df2\u4fdd\u5b58\u5230\u8bbe\u5907\u4e0b\u8f7d\u76ee\u5f55")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Notifier.show("\u5bfc\u51fa\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u4fdd\u5b58\u4f4d\u7f6e\u3001\u7a7a\u95f4\u548c\u6743\u9650")
            } finally {
                busyFlow.value = false
            }
        }
    }

    /**
     * 删除下载 (AppTaskCoroutine case 4): deletes [song]'s file, then drops its record. False when the file is already
     * gone (the record stays; the dialog then offers to clear it); a file that cannot be deleted throws (the record
     * stays). With [cleanupMode] only the record is dropped.
     */
    suspend fun deleteDownload(song: DownloadedSong, cleanupMode: Boolean): Boolean {
        if (!cleanupMode) {
            val file = File(song.path)
            val deleted = withContext(Dispatchers.IO) {
                if (!file.exists()) {
                    false
                } else if (!file.delete()) {
                    throw java.io.IOException()
                } else {
                    true
                }
            }
            if (!deleted) {
                return false
            }
        }
        storage.removeDownloadedRecord(song.id)
        return true
    }
    /**
     * Waits until no storage change is in progress ([busyFlow] false), at most [timeoutMs] when it is above 0; true
     * when the change has ended. The Java form (ResultContinuation7 re-enters it with its frame); [extra] is not read.
     */
    fun await(timeoutMs: Long, completion: kotlin.coroutines.Continuation<Any?>, extra: Any?): Any? =
        ListStateAwait.await(this, timeoutMs, completion)

    suspend fun awaitIdle(timeoutMs: Long): Boolean =
        if (timeoutMs > 0L) kotlinx.coroutines.withTimeoutOrNull(timeoutMs) { busyFlow.first { !it } } != null
        else busyFlow.first { !it }.let { true }
}
