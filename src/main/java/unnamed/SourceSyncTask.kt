package unnamed

import com.alvetra.player.core.data.db.SourceEntity
import com.alvetra.player.feature.sources.LxScriptsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.datetime.Clock

class SourceSyncTask(private val model: LxScriptsViewModel) {

    suspend fun syncSources() {
        val state = model.loading
        state.value = true
        try {
            val entries = model.scriptStore.getEntries()
            val sources = entries.filter { !it.disabled }
            for (source in sources) {
                val existing = model.sourceRepository.findSource(source.id)
                // Register every enabled script that has no source row yet
                if (existing == null) {
                    val now = Clock.System.now().toEpochMilliseconds()
                    // Falls back to the file name when the script name is null or blank.
                    val resolvedName = (source.name ?: "").takeIf { !it.isBlank() } ?: source.fileName
                    model.sourceRepository.sourceDao.upsert(
                        SourceEntity(source.id, resolvedName, "ONLINE", null, source.id, null, now, now)
                    )
                }
            }
            model.reconcileSources(entries)
            model.catalog.snapshotEntries()
            model.scriptItems.value = model.buildScriptItems(entries.filter { !it.disabled })
        } finally {
            // The loading flag is reset even when syncing throws.
            state.value = false
        }
    }
}

suspend fun scanWebDavSource(scanner: WebDavScanner, source: LocalSource): List<SongScanItem> {
    val sourceId = source.id
    val progress = scanner.progress
    progress.value = ScanProgress()
    try {
        val password = scanner.credentials.load(sourceId)
            ?: throw IllegalStateException("WebDAV \u5bc6\u7801\u4e0d\u5b58\u5728\uff0c\u8bf7\u91cd\u65b0\u6dfb\u52a0\u8be5\u97f3\u6e90\u3002")
        val username = source.username
        // Without a username, no credentials are set.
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
        // Cancellation is not logged, but progress is still reset and the exception rethrown.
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
