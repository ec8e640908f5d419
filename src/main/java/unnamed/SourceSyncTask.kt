package unnamed

import com.alvetra.player.core.data.db.SourceEntity
import com.alvetra.player.feature.sources.LxScriptsViewModel
import io.ktor.client.plugins.timeout
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Adds a source row for each enabled script that lacks one, then reconciles, snapshots the catalog
 * and rebuilds the script list, with the loading flag set for the whole run.
 */
class SourceSyncTask(private val model: LxScriptsViewModel) {

    suspend fun syncSources() {
        val state = model.loading
        // The flag is cleared in finally, so it returns to false even when a store or repository
        // call throws.
        state.value = true
        try {
            val entries = model.scriptStore.getEntries()
            val sources = entries.filter { !it.disabled }
            for (source in sources) {
                val existing = model.sourceRepository.findSource(source.id)
                // Register every enabled script that has no source row yet
                if (existing == null) {
                    val now = Clock.System.now().toEpochMilliseconds()
                    // A null or blank name falls back to the file name; for example a name of "  "
                    // yields fileName.
                    val resolvedName = (source.name ?: "").takeIf { !it.isBlank() } ?: source.fileName
                    // The script id fills both id columns, and both timestamp slots get the same
                    // now value.
                    model.sourceRepository.sourceDao.upsert(
                        SourceEntity(source.id, resolvedName, "ONLINE", null, source.id, null, now, now)
                    )
                }
            }
            // Runs after the insert loop so reconciliation sees every newly registered row, and
            // receives all entries, disabled ones included.
            model.reconcileSources(entries)
            model.catalog.snapshotEntries()
            model.scriptItems.value = model.buildScriptItems(entries.filter { !it.disabled })
        } finally {
            state.value = false
        }
    }
}

/**
 * Holds one permit for the whole probe, so the semaphore's permit count caps concurrent probes;
 * after 8000 ms withTimeout throws, and that exception propagates to the caller.
 */
suspend fun probeWithPermit(semaphore: Semaphore, target: ProbeTarget, runner: ProbeRunner): Pair<ProbeTarget, Any?> =
    semaphore.withPermit {
        Pair(target, withTimeout(8000L) { runner.run(target) })
    }

/**
 * Runs action under the controller's mutex so guarded updates run one at a time; ordinary failures
 * become an error on the target stage instead of being thrown.
 */
suspend fun runGuardedUpdate(
    controller: UpdateManager,
    inFlight: AtomicBoolean?,
    action: suspend () -> Any?,
    target: UpdateStage,
) {
    try {
        controller.mutex.withLock { action() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        controller.state.update {
            it.withError(target, e.message ?: "\u66f4\u65b0\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
        }
    } finally {
        // Clears the caller's in-flight flag on every exit path; a null flag is skipped.
        inFlight?.set(false)
    }
}

suspend fun downloadLikedSongs(controller: LibraryController, favorites: FavoritesSource) {
    val queue = controller.downloads
    val busy = controller.bulkDownloading
    val mutex = controller.bulkMutex
    // Only one bulk download may run at a time
    if (!mutex.tryLock()) return
    busy.value = true
    try {
        controller.initJob.join()
        val songs = favorites.likedSongs.first().missingSongs()
        if (songs.isEmpty()) {
            AppToast.show("\u559c\u6b22\u7684\u6b4c\u66f2\u90fd\u5df2\u5728\u66f2\u5e93\u4e2d")
            return
        }
        val directory = controller.settingsStore.downloadDirectory().first()
        val pending = LinkedHashSet<String>()
        // collectPending fills pending inside one queue transaction; the LinkedHashSet drops
        // duplicate ids and keeps first-seen order.
        queue.transaction { collectPending(songs, pending, directory) }
        // An empty set means no new download was collected, so nothing is started.
        if (pending.isEmpty()) {
            AppToast.show("\u559c\u6b22\u7684\u6b4c\u66f2\u6b63\u5728\u4e0b\u8f7d\u4e2d")
            return
        }
        val config = queue.config.first()
        // Waits for the deferred from startDownloads before the toast that reports pending.size.
        controller.startDownloads(pending, config).await()
        AppToast.show("\u5df2\u5f00\u59cb\u4e0b\u8f7d ${pending.size} \u9996\u559c\u6b22\u7684\u6b4c\u66f2")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppToast.show("\u4e0b\u8f7d\u559c\u6b22\u6b4c\u66f2\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
    } finally {
        busy.value = false
        mutex.unlock()
    }
}

/**
 * Waits for ready, then polls confirmSaved once per interval, reporting status around each check,
 * and returns true once the server confirms.
 */
suspend fun awaitServerSave(
    ready: Job,
    controller: LibraryController,
    trackId: String,
    target: UploadTarget,
    remoteName: String,
    file: File,
): Boolean {
    ready.join()
    // Poll until the server confirms the save
    while (true) {
        // The delay comes first, so even the first check waits one interval.
        delay(controller.pollIntervalMillis)
        controller.reportStatus(trackId, "\u6838\u9a8c\u670d\u52a1\u5668\u4fdd\u5b58\u7ed3\u679c")
        val saved = try {
            // Only an exact true counts as saved; null, false or an ordinary exception loop again,
            // while a 90000 ms timeout throws a CancellationException subclass that the next
            // clause rethrows.
            withTimeout(90000L) { controller.confirmSaved(target, remoteName, file) } == true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (saved) return true
        controller.reportStatus(trackId, "\u7b49\u5f85\u670d\u52a1\u5668\u4fdd\u5b58")
    }
}

/**
 * Acquires the slot, POSTs the payload with the given headers and returns the UTF-8 body, throwing
 * HttpStatusException with the code for any non-success status.
 */
suspend fun RequestSlot.sendScriptRequest(
    bridge: ScriptHttpBridge,
    address: String,
    requestHeaders: Map<String, String>,
    payload: String,
): String {
    acquire()
    val client = bridge.client
    val response = client.post {
        method = HttpMethod.Post
        url(address)
        for ((key, value) in requestHeaders) {
            header(key, value)
        }
        // ContentType.parse throws if the Content-Type value cannot be parsed.
        requestHeaders["Content-Type"]?.let { contentType(ContentType.parse(it)) }
        timeout {
            connectTimeoutMillis = 15000L
            socketTimeoutMillis = 20000L
        }
        setBody(payload)
    }
    val text = response.bodyAsText(Charsets.UTF_8)
    if (!response.status.isSuccess()) {
        throw HttpStatusException(response.status.value)
    }
    return text
}

suspend fun scanWebDavSource(scanner: WebDavScanner, source: LocalSource): List<SongScanItem> {
    val sourceId = source.id
    val progress = scanner.progress
    progress.value = ScanProgress()
    try {
        val password = scanner.credentials.load(sourceId)
            ?: throw IllegalStateException("WebDAV \u5bc6\u7801\u4e0d\u5b58\u5728\uff0c\u8bf7\u91cd\u65b0\u6dfb\u52a0\u8be5\u97f3\u6e90\u3002")
        val username = source.username
        // The stored password is required even without a username, but credentials are set only
        // when a username exists.
        if (username != null) {
            scanner.auth.setCredentials(username, password)
        }
        val serverUrl = source.url
            ?: throw IllegalArgumentException("\u97f3\u6e90\u7f3a\u5c11\u670d\u52a1\u5668\u5730\u5740")
        val directories = parseDirectories(source.path)
        if (directories.isEmpty()) {
            throw IllegalStateException("\u97f3\u6e90\u6ca1\u6709\u914d\u7f6e\u76ee\u5f55")
        }
        val files = ArrayList<WebDavEntry>()
        for (directory in directories) {
            var url = serverUrl.trim().trimEnd('/')
            val path = directory?.trim()?.trimStart('/')?.takeIf { it.isNotEmpty() }
            if (path != null) {
                url = "$url/$path"
            }
            files.addAll(scanner.listFiles(url))
        }
        // The same file may be listed under several directories
        val unique = files.distinctBy { it.path }
        val tracks = unique.map { WebDavScanner.toTrack(sourceId, it) }
        progress.value = ScanProgress(unique.size, unique.size)
        return tracks
    } catch (e: Exception) {
        // Cancellation skips logging, but every failure resets progress before it is rethrown.
        if (e !is CancellationException) {
            val message = e.message
            scanner.logger.log(
                LogLevel.Error,
                "WebDavScan",
                "\u626b\u63cf\u5931\u8d25\uff08${source.name}\uff09\uff1a${message ?: e.javaClass.simpleName}",
                e
            )
        }
        progress.value = ScanProgress()
        throw e
    }
}
