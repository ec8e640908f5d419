package com.alvetra.player.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import android.os.Environment
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.android.ext.android.inject
import unnamed.ActionDispatchLambda
import unnamed.AudioQuality
import unnamed.CaseDispatcher
import unnamed.CredentialRepository
import unnamed.DownloadItem
import unnamed.DownloadState
import unnamed.DownloadStateUpdater
import unnamed.DownloadStatusCoroutine
import unnamed.DownloadStorage
import unnamed.DownloadTarget
import unnamed.DownloadTargetKind
import unnamed.DownloadTrack
import unnamed.DownloadedSong
import unnamed.InvalidResumeException
import unnamed.LibraryRepository
import unnamed.ProviderByIndex
import unnamed.ListState
import unnamed.LxMusicUrl
import unnamed.MusicUtils
import unnamed.ResolveRequest
import unnamed.SourceResolver
import unnamed.StatefulLambda
import unnamed.UploadStore
import unnamed.WebDavClient
import unnamed.downloadAudio

/**
 * Foreground service that keeps the app alive while the download queue is worked on. The app starts
 * it with startForegroundService and stops it with stopService (TaskDispatcher kind 17). It shows
 * one ongoing notification (id [serviceId]) on the downloads channel and keeps its text on the
 * queue's status: the task in progress, or "准备下载" when none is.
 *
 * The runner (the first commit has its pieces but not the class): each start works the stored queue
 * (LibraryRepository.downloadManager) once through: every task not finished yet (waiting, or left paused, failed or
 * cut off) is resolved (a muslx link through the scripts' musicUrl, SourceResolver, in the task's quality; any other
 * address as it is), marked downloading with what the source gave (DownloadStateUpdater), fetched with
 * Response.downloadAudio into "<name>.part" in the task's save folder (resumed with Range from the bytes already
 * there; a refused offset starts over), renamed, marked completed and added to the finished downloads (a WebDAV save
 * location: kept in the app's files, uploaded to the source, then completed; a failed upload waits as PENDING_UPLOAD).
 * The manager
 * screen sees the running task and its bytes through ListState. A start while the runner works (a task queued or resumed
 * meanwhile) has it work the queue once more when it is through. Then the service stops itself.
 */
class DownloadService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val storage: DownloadStorage by inject()
    // The first commit's lazy of this member (ProviderByIndex 6: the Koin root scope's LibraryRepository).
    @Suppress("UNCHECKED_CAST")
    private val repository: LibraryRepository by lazy(ProviderByIndex(6.toByte()) as () -> LibraryRepository)
    private val resolver: SourceResolver by inject()
    private val client: OkHttpClient by inject()
    private val credentials: CredentialRepository by inject()
    /** The transfer listener and the runner's live state (shared with the manager screen's instance). */
    private val progress: ListState by inject()
    private var runner: Job? = null
    /** Set by each start: a start while the runner works has it work the queue once more (read and set on the main thread). */
    private var again = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NotificationManager::class.java)!!
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW)
            )
        }
        // startForegroundService requires startForeground shortly after the start.
        ServiceCompat.startForeground(
            this,
            serviceId,
            buildNotification(IDLE_TEXT),
            if (Build.VERSION.SDK_INT >= 29) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        )
        // The first commit's status line (DownloadStatusCoroutine variant 0 over the queue, the scrape uploads and the
        // upload being synced; READING: the third flow, which no first-commit line names), shown by ActionDispatchLambda kind 2.
        val uploads = UploadStore.instance.value
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            combine(storage.downloadQueueFlow, uploads.uploads, uploads.syncingId,
                DownloadStatusCoroutine(4, null, 0) as suspend (Any?, Any?, Any?) -> Any?)
                .distinctUntilChanged()
                .collect(ActionDispatchLambda(this@DownloadService, 2))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        again = true
        if (runner?.isActive != true) {
            runner = scope.launch {
                while (again) {
                    again = false
                    runQueue()
                }
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    /** Runs each unfinished task of the queue once, tasks added meanwhile included. */
    private suspend fun runQueue() = withContext(Dispatchers.IO) {
        repository.initialized.await()
        val tried = HashSet<String>()
        while (true) {
            val task = repository.downloadManager.tasks.first().firstOrNull {
                it.id !in tried && it.state != DownloadState.COMPLETED && it.state != DownloadState.PENDING_UPLOAD
            } ?: break
            tried += task.id
            runTask(task)
        }
        progress.statusFlow.value = null
    }

    private suspend fun runTask(task: DownloadItem) {
        val target = task.folder ?: repository.extraState.value
        progress.activeTaskIdFlow.value = task.id
        progress.statusFlow.value = "下载中 · " + task.song.title
        try {
            val source = resolve(task)
            repository.downloadManager.update { tasks ->
                tasks.map { if (it.id == task.id) DownloadStateUpdater(source, 0).invoke(it) as DownloadItem else it }
            }
            // A WebDAV save folder: the file is kept in the app's files first and uploaded after the download.
            val webDav = target.kind == DownloadTargetKind.WEBDAV
            val dir = if (webDav) File(filesDir, "download-uploads") else targetDirectory(target)
            dir.mkdirs()
            val file = File(dir, fileName(task.song, source.url))
            val part = File(dir, file.name + ".part")
            try {
                fetch(source.url, part)
            } catch (e: InvalidResumeException) {
                // The server refused the kept bytes: the file is fetched again from zero.
                part.delete()
                fetch(source.url, part)
            }
            if (file.exists()) file.delete()
            if (!part.renameTo(file)) throw IOException("无法保存到 " + file.path)
            val size = file.length()
            // The saved file (StatefulLambda 9): its path, fingerprint and messages; a file kept for its WebDAV folder is
            // also the one 导出到本地 copies while it waits.
            repository.downloadManager.update { tasks ->
                tasks.map { if (it.id == task.id) StatefulLambda(file, emptyList<String>(), if (webDav) file.path else null, 9.toByte()).invoke(it) as DownloadItem else it }
            }
            if (webDav) {
                // Uploading, then done; a failed upload leaves the task PENDING_UPLOAD with its kept file (the rule of
                // the first commit's failure step, CaseDispatcher 19: a kept file and a WebDAV folder wait for the upload).
                repository.downloadManager.update { tasks ->
                    tasks.map { if (it.id == task.id) it.copy(state = DownloadState.UPLOADING, uploadTotalBytes = size) else it }
                }
                try {
                    upload(target, file)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    repository.downloadManager.update { tasks ->
                        tasks.map {
                            if (it.id == task.id) it.copy(state = DownloadState.PENDING_UPLOAD, failedStage = DownloadState.UPLOADING,
                                uploadMessage = e.message ?: e.toString()) else it
                        }
                    }
                    return
                }
            }
            val now = System.currentTimeMillis()
            repository.downloadManager.update { tasks ->
                tasks.map {
                    if (it.id == task.id) it.copy(state = DownloadState.COMPLETED, downloadedBytes = size, totalBytes = size,
                        uploadedBytes = if (webDav) size else it.uploadedBytes, message = null, updatedAt = now) else it
                }
            }
            storage.addDownloadedSong(DownloadedSong(task.id, task.song, source.quality?.key ?: task.quality, file.path, now))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The first commit's failure step (CaseDispatcher 19): FAILED with the message and the failed stage, or
            // PENDING_UPLOAD when a kept file waits for its WebDAV folder.
            repository.downloadManager.update { tasks ->
                tasks.map {
                    if (it.id == task.id) CaseDispatcher(e.message ?: e.toString(), DownloadState.DOWNLOADING, 19.toByte()).invoke(it) as DownloadItem else it
                }
            }
        } finally {
            progress.clear(task.id)
            progress.activeTaskIdFlow.value = null
        }
    }

    /** The address to fetch: a muslx link resolved in the task's quality, any other address as it is. */
    private suspend fun resolve(task: DownloadItem): LxMusicUrl {
        val path = task.song.reference
        val link = MusicUtils.parseMuslxLink(path) ?: return LxMusicUrl(path, AudioQuality.fromName(task.quality), null)
        val resolved = resolver.resolve(ResolveRequest(link.platform, link.payload, link.source, task.quality, false))
        return LxMusicUrl(resolved.id, AudioQuality.fromName(resolved.quality), resolved.sourceName)
    }

    /** GET [url] into [part], from the bytes already in it (Range). */
    private suspend fun fetch(url: String, part: File) {
        val offset = if (part.isFile) part.length() else 0L
        val request = Request.Builder().url(url)
        if (offset > 0L) request.header("Range", "bytes=$offset-")
        client.newCall(request.build()).execute().use { response ->
            response.downloadAudio(offset, progress, url, part)
        }
    }

    /**
     * PUT of [file] into the WebDAV [target]: its source's address, the folder, the file name; with the source's user and
     * the password the credential store keeps for it.
     */
    private suspend fun upload(target: DownloadTarget, file: File) {
        val source = repository.targets.value.firstOrNull { it.id == target.sourceId }
            ?: throw IOException("WebDAV 音源不存在")
        val webDav = WebDavClient(client)
        webDav.setCredentials(source.username ?: "", credentials.load(source.id) ?: "")
        val folder = WebDavClient.joinUrl(source.url ?: "", target.directory ?: "")
        webDav.upload(WebDavClient.joinUrl(folder, file.name), file)
    }

    /** A device target's folder: its directory, or the device download folder when it has none. */
    private fun targetDirectory(target: DownloadTarget): File {
        val directory = target.directory
        return if (directory.isNullOrBlank()) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        } else {
            File(directory)
        }
    }

    /** "<title> - <artist>.<extension of the address, or mp3>", without the characters a file name cannot hold. */
    private fun fileName(song: DownloadTrack, url: String): String {
        val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
            .takeIf { it.length in 1..5 } ?: "mp3"
        val base = listOfNotNull(song.title, song.artist?.takeIf { it.isNotBlank() }).joinToString(" - ")
        return base.replace(Regex("[\\\\/:*?\"<>|]"), "_") + "." + extension
    }

    override fun onDestroy() {
        scope.cancel()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    /** The ongoing notification with [text] as its content (also used by ActionDispatchLambda kind 2). */
    fun buildNotification(text: String): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle("下载管理")
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .build()

    companion object {
        /** Notification id of the ongoing notification. */
        const val serviceId = 2042
        const val CHANNEL_ID = "downloads"
        private const val IDLE_TEXT = "准备下载"
    }
}
