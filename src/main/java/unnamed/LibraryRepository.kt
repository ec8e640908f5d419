package unnamed

import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext

/**
 * The download repository (Koin single, kind 22; DownloadService's companion looks it up through
 * ProviderByIndex kind 6): the stored download queue ([downloadManager]) and the requests that add
 * to it or restart its tasks (DownloadSongCoroutine.downloadSong).
 */
class LibraryRepository(private val storage: DownloadStorage, sources: SourceDataProvider? = null) {
    /** The repository's own scope (also the download settings' target choice, BranchTask 6, runs on it). */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val downloadManager = DownloadManager(storage)

    /**
     * The music sources the download settings build their save locations from (ListUtils.expandFolders: the device
     * download folder, then local folders and WebDAV directories).
     */
    @JvmField
    val targets: StateFlow<List<LocalSource>> =
        sources?.observeSources()?.stateIn(scope, SharingStarted.Eagerly, emptyList()) ?: MutableStateFlow(emptyList())

    /** The chosen save location; nothing stored means the device download folder. */
    @JvmField
    val extraState: StateFlow<DownloadTarget> =
        storage.downloadTargetFlow
            .map { it ?: DownloadTarget(0, null, null, null, null) }
            .stateIn(scope, SharingStarted.Eagerly, DownloadTarget(0, null, null, null, null))

    /** A save location waiting on the main screen (the sheet's overlays count it as shown); null while none waits. */
    @JvmField
    val options = MutableStateFlow<DownloadTarget?>(null)

    /** Stores [target] as the save location of new downloads (the download settings' choice, RepositoryTask 26). */
    suspend fun selectTarget(target: DownloadTarget) {
        storage.saveDownloadTarget(target)
    }

    /** The app settings (DownloadSongCoroutine.downloadSong reads the default download quality). */
    val settings: SettingsStore by lazy { GlobalContext.get().get<SettingsStore>() }

    /**
     * A song's download request (the song menu's 下载, StatefulLambda 21, and the quality pick sheet): runs
     * DownloadSongCoroutine.downloadSong on the repository's scope; a null [quality] is the settings' download quality.
     */
    fun submit(song: SongScanItem, quality: String?): Job = scope.launch {
        DownloadSongCoroutine().downloadSong(this@LibraryRepository, song, quality)
    }

    /**
     * A download request by song id (BranchTask 7): [song] when the caller has it, else the song of that id from the
     * online cache or the library; [quality] null is the settings' download quality. An unknown id is dropped.
     */
    fun submit(id: String, song: SongScanItem?, quality: String?): Job = scope.launch {
        val item = song ?: OnlineSongCache.getCached(id) ?: GlobalContext.get().get<SongSource>().getSong(id) ?: return@launch
        DownloadSongCoroutine().downloadSong(this@LibraryRepository, item, quality)
    }

    companion object {
        /** The default-mask form of submit(id, song, quality) that Java callers use: bit 2 leaves [song] out (null). */
        @JvmStatic
        fun submit(repository: LibraryRepository, id: String, song: SongScanItem?, quality: String?, mask: Int): Job =
            repository.submit(id, if (mask and 2 != 0) null else song, quality)
    }

    /** Completed once the stored queue has been read the first time. */
    val initialized = CompletableDeferred<Unit>()

    /**
     * The song [source] gives, handed back once the stored queue has been read ([initialized]); null for no source or
     * no song. ResultContinuation6 is its frame (the source and the song).
     */
    suspend fun resolve(source: ItemSource?): SongScanItem? {
        val item = source?.load() ?: return null
        initialized.await()
        return item
    }

    init {
        scope.launch {
            // Tasks a closed app cut off wait paused (or for their upload) until they are continued: the first
            // commit's TaskErrorFormatter 17 over the stored queue.
            @Suppress("UNCHECKED_CAST")
            downloadManager.update { tasks -> TaskErrorFormatter(17.toByte()).invoke(tasks) as List<DownloadItem> }
            initialized.complete(Unit)
        }
    }

    /**
     * Puts [song] at the end of the queue as a waiting task in [quality]; the download target is the
     * stored one. A queue that already holds a task for the song is left as it is (the first commit's
     * CaseDispatcher 22); only an added task starts the download service (the first commit's switch,
     * TaskDispatcher 17) and is announced.
     */
    suspend fun startDownload(song: SongScanItem, quality: String, notify: Boolean) {
        val track = DownloadTrack(
            song.id, song.sourceId, song.path, song.title, song.artist, song.album,
            song.durationMs, song.coverUri, song.lyrics, song.sourceType
        )
        val target = storage.downloadTargetFlow.first()
        val item = DownloadItem(
            id = song.id,
            song = track,
            quality = quality,
            folder = target,
            updatedAt = System.currentTimeMillis(),
        )
        val added = kotlin.jvm.internal.Ref.BooleanRef()
        @Suppress("UNCHECKED_CAST")
        downloadManager.update { tasks -> CaseDispatcher(item, added, 22.toByte()).invoke(tasks) as List<DownloadItem> }
        if (added.element) TaskDispatcher(17.toByte()).invoke(true)
        if (notify && added.element) {
            Logger3.showMessage("已加入下载队列")
        }
    }

    /**
     * Queues [songs] in [quality] (the download dialog's quality pick for a song selection, DeferredUpdateTask): the
     * first commit's StatefulLambda 11 edits the queue and names the tasks to run, which are then started.
     */
    @Suppress("UNCHECKED_CAST")
    fun addSongs(quality: String, songs: List<*>): Job = scope.launch {
        val ids = LinkedHashSet<String>()
        downloadManager.update(StatefulLambda(songs, ids, quality, 11.toByte()) as (List<DownloadItem>) -> List<DownloadItem>)
        resumeDownloads(ids, downloadManager.options.first())
    }

    /**
     * Takes up the tasks [ids] again (CaseDispatcher 21: a save location, message cleared; TaskErrorFormatter 0: counts
     * from zero) as WAITING and starts the download service, which runs them (TaskDispatcher 17).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun resumeDownloads(ids: Set<String>, target: DownloadTarget?) {
        downloadManager.update { tasks ->
            (CaseDispatcher(ids, target, 21.toByte()).invoke(tasks) as List<DownloadItem>).map { task ->
                if (task.id in ids) (TaskErrorFormatter(0.toByte()).invoke(task) as DownloadItem).copy(state = DownloadState.WAITING) else task
            }
        }
        TaskDispatcher(17.toByte()).invoke(true)
    }

    /**
     * Download-all of the favourites (DownloadActionLambda kind 21): every online song of [songs] that has
     * no task yet, or only a failed or paused one, is queued in the default quality. Runs on the
     * repository's own scope, so it outlives the screen that asked for it.
     */
    fun downloadFavorites(songs: List<SongScanItem>): Job = scope.launch {
        initialized.await()
        val tasks = downloadManager.tasks.first()
        val pending = songs.filter { song ->
            song.sourceType != SourceType.LOCAL && tasks.none { task ->
                task.song.id == song.id && task.state != DownloadState.FAILED && task.state != DownloadState.PAUSED
            }
        }.distinctBy { it.id }
        if (pending.isEmpty()) {
            Notifier.show("\u6ca1\u6709\u9700\u8981\u4e0b\u8f7d\u7684\u5728\u7ebf\u6b4c\u66f2")
            return@launch
        }
        val retry = LinkedHashSet<String>()
        for (song in pending) {
            val existing = tasks.filter { it.song.id == song.id }.map { it.id }
            if (existing.isEmpty()) startDownload(song, AudioQuality.DEFAULT.key, false) else retry.addAll(existing)
        }
        if (retry.isNotEmpty()) resumeDownloads(retry, downloadManager.options.first())
        Notifier.show("\u5df2\u52a0\u5165\u4e0b\u8f7d\uff1a" + pending.size + " \u9996\uff0c\u53ef\u5728\u4e0b\u8f7d\u7ba1\u7406\u67e5\u770b")
    }

    /**
     * The uploads waiting for their WebDAV source (ExportTrackJob reads it as uploadStore): the tree's UploadStore, whose
     * entries keep their prepared file until the upload is done.
     */
    val uploadStore: UploadStore? get() = UploadStore.instance.value

    /** Copies files into a save location (ExportTrackJob: a pending upload's file to the device download folder). */
    val exportWriter = ExportWriter()

    /** The status line of each pending upload by id (ExportTrackJob 1 clears it, 2 sets 等待服务器保存). */
    val uploadStatus = MutableStateFlow<Map<String, String?>>(emptyMap())

    fun updateStatus(id: String, status: String?) {
        uploadStatus.value = uploadStatus.value + (id to status)
    }

    /** The queue as the batch download (ModelSyncTask kind 1) reads and edits it. */
    val store = BatchDownloadStore(this)

    /** True while a batch download is queueing songs. */
    val batchDownloading = MutableStateFlow(false)

    /** Held while a batch download runs, so that two batches never overlap. */
    val batchLock = Mutex()

    /** The first read of the stored queue (initialized) under the name the batch download awaits. */
    val initialLoad: Deferred<Unit> get() = initialized

    /** The download settings the batch download reads. */
    val preferences = DownloadPreferences(this)

    /**
     * Takes up [task] again: an unfinished task goes back to WAITING (one already waiting or running is left as it
     * is); a finished one counts only while its file is still on the device. False: the task is gone or its file is.
     */
    suspend fun tryResume(task: DownloadTask): Boolean {
        val item = downloadManager.tasks.first().firstOrNull { it.id == task.id } ?: return false
        return when {
            item.state == DownloadState.COMPLETED -> isDownloaded(item)
            item.state == DownloadState.WAITING || item.state.isInProgress() -> true
            else -> {
                resumeDownloads(setOf(item.id), downloadManager.options.first())
                true
            }
        }
    }

    /** Starts the waiting tasks [ids] in [options] (the save location for tasks that have none) on the repository's scope. */
    fun startDownloads(ids: Set<String>, options: DownloadTarget?): Job = scope.launch {
        resumeDownloads(ids, options)
    }

    /**
     * The next task of the queue to run after [after] (null: from the start): the first one that is neither completed
     * nor waiting for its upload (the tasks DownloadService runs). FileContinuation is its frame.
     */
    suspend fun loadNext(after: DownloadItem?): DownloadItem? {
        initialized.await()
        val tasks = downloadManager.tasks.first()
        val start = if (after == null) 0 else tasks.indexOfFirst { it.id == after.id } + 1
        for (index in start until tasks.size) {
            val item = tasks[index]
            if (item.state != DownloadState.COMPLETED && item.state != DownloadState.PENDING_UPLOAD) return item
        }
        return null
    }

    /** GET [url] into [targetFile] from its start (FileOperationContinuation mode 0); the HTTP status code. */
    suspend fun downloadTo(request: DownloadRequest, url: String, targetFile: File): Int =
        fetchInto(url, targetFile, 0L)

    /**
     * The same GET continued from the bytes already in [targetFile] (Range, as the download service resumes a task;
     * FileOperationContinuation's other modes); the HTTP status code.
     */
    suspend fun downloadToAlternate(request: DownloadRequest, url: String, targetFile: File): Int =
        fetchInto(url, targetFile, if (targetFile.isFile) targetFile.length() else 0L)

    private suspend fun fetchInto(url: String, targetFile: File, offset: Long): Int = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(url)
        if (offset > 0L) builder.header("Range", "bytes=$offset-")
        GlobalContext.get().get<OkHttpClient>().newCall(builder.build()).execute().use { response ->
            val body = response.body
            if (response.isSuccessful && body != null) {
                val append = offset > 0L && response.code == 206
                targetFile.parentFile?.mkdirs()
                FileOutputStream(targetFile, append).use { out -> body.byteStream().copyTo(out) }
            }
            response.code
        }
    }

    /** True when the task's file is still on the device. */
    fun isDownloaded(item: DownloadItem): Boolean {
        val path = item.localPath ?: return false
        return File(path).exists()
    }
}

/**
 * The stored download queue: its tasks, the chosen download target ([options]) and the changes
 * to the queue, one at a time.
 */
class DownloadManager(private val storage: DownloadStorage) {
    private val mutex = Mutex()

    val tasks: Flow<List<DownloadItem>> = storage.downloadQueueFlow

    val options: Flow<DownloadTarget?> = storage.downloadTargetFlow

    /** Passes the current queue through [block] and stores the result. */
    suspend fun update(block: (List<DownloadItem>) -> List<DownloadItem>) {
        mutex.withLock {
            storage.saveDownloadQueue(block(storage.downloadQueueFlow.first()))
        }
    }

    /** Removes the task with [item]'s id from the queue. */
    suspend fun remove(item: DownloadItem) {
        update { tasks -> tasks.filter { it.id != item.id } }
    }
}

/** ExportTrackJob's third argument, kept as the caller passes it (ExportTransform(3, null, 1)); the copy does not read it. */
class ExportTransform(val mode: Int, val name: String?, val flags: Int)

/** Writes files into a device save location: its directory, or the device download folder when it has none. */
class ExportWriter {
    suspend fun write(files: List<File>, target: DownloadTarget, transform: ExportTransform): List<File> = withContext(Dispatchers.IO) {
        val directory = target.directory
        val folder = if (directory.isNullOrBlank()) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        } else {
            File(directory)
        }
        folder.mkdirs()
        files.map { file -> file.copyTo(File(folder, file.name), overwrite = true) }
    }
}
