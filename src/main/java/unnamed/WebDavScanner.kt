package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * What scanWebDavSource (SourceSyncTask.kt) scans a WebDAV source with: [auth] lists the folders
 * with the source's credentials, [credentials] holds the passwords by source id, [progress] is the
 * scan progress, [logger] gets the failures.
 */
class WebDavScanner(
    @JvmField val auth: WebDavClient,
    @JvmField val credentials: CredentialRepository,
    @JvmField val logger: AppLogger,
) {
    @JvmField val progress: MutableStateFlow<ScanProgress> = MutableStateFlow(ScanProgress())

    /** Every audio file under the folder [url], subfolders included (breadth first, each folder once). */
    suspend fun listFiles(url: String): List<WebDavEntry> {
        val result = ArrayList<WebDavEntry>()
        val queue = ArrayDeque<String>().apply { addLast(url) }
        val seen = HashSet<String>()
        while (queue.isNotEmpty()) {
            val dir = queue.removeFirst()
            if (!seen.add(dir.trimEnd('/'))) continue
            progress.value = ScanProgress(result.size, 0, dir)
            auth.list(dir).forEach { item ->
                if (item.isDirectory) {
                    queue.addLast(item.path)
                } else if (item.name.substringAfterLast('.', "").lowercase(Locale.ROOT) in AUDIO_EXTENSIONS) {
                    result.add(item)
                }
            }
        }
        return result
    }

    companion object {
        @JvmField
        val AUDIO_EXTENSIONS = setOf("aac", "aiff", "alac", "ape", "flac", "m4a", "m4b", "mp3", "ogg", "opus", "wav", "wma")

        /** The library song of a listed file: id = TrackIds of (source id, file URL), title = the file name without extension. */
        @JvmStatic
        fun toTrack(sourceId: String, file: WebDavEntry): SongScanItem = SongScanItem(
            id = TrackIds.create(sourceId, file.path),
            sourceId = sourceId,
            path = file.path,
            title = file.name.substringBeforeLast('.'),
            sourceType = SourceType.WEBDAV,
        )
    }
}

/**
 * The folders of a WebDAV source row (its path, relative to the server URL): a JSON array of folders or
 * one folder per line; a blank path is the server's root, a missing one has no folder.
 */
fun parseDirectories(raw: String?): List<String?> {
    if (raw == null) return emptyList()
    val text = raw.trim()
    if (text.startsWith("[")) {
        val array = runCatching { Json.parseToJsonElement(text) as? JsonArray }.getOrNull()
        if (array != null) return array.map { (it as? JsonPrimitive)?.contentOrNull }
    }
    if (text.isEmpty()) return listOf("")
    return text.lines().map { it.trim() }.filter { it.isNotEmpty() }
}
