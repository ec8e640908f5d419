package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * What scanWebDavSource (SourceSyncTask.kt) scans a WebDAV source with: [auth] lists the folders
 * with the source's credentials, [credentials] holds the passwords by source id, [logger] gets the
 * failures; [files] (an AudioFileScanner over the same client) walks the folders, publishes the
 * progress and makes the songs of the listed files.
 */
class WebDavScanner(
    @JvmField val auth: WebDavClient,
    @JvmField val credentials: CredentialRepository,
    @JvmField val logger: AppLogger,
    @JvmField val files: AudioFileScanner,
) : ScanProgressSource {
    override val progress: MutableStateFlow<ScanProgress> = files._scanProgress

    /** Every audio file under the folder [url], subfolders included (AudioFileScanner.collectAudioFiles). */
    suspend fun listFiles(url: String): List<WebDavEntry> = files.collectAudioFiles(url)

    companion object {
        /** The library song of a listed file (AudioFileScanner.createSongJob). */
        @JvmStatic
        fun toTrack(sourceId: String, file: WebDavEntry): SongScanItem = AudioFileScanner.createSongJob(sourceId, file)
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
