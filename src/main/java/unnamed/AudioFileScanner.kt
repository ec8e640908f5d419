/*
 * Walks a WebDAV folder tree breadth-first from a root path and returns the non-directory entries
 * whose file extension is in a fixed set of audio extensions. While it walks, it publishes the
 * directory being listed through a state flow, throttled to roughly five updates a second. The
 * companion turns one found entry into a SongScanItem whose id is a SHA-256 hex digest of its
 * folder and path.
 */
package unnamed

import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AudioFileScanner(
    private val fileSource: WebDavClient,
    private val dispatcher: CredentialRepository,
    private val libraryStore: SongSource,
) {
    /**
     * Writable backing flow; collectAudioFiles replaces its value with a fresh ScanProgress that
     * carries only the directory being listed.
     */
    val _scanProgress: MutableStateFlow<ScanProgress> = MutableStateFlow(ScanProgress())
    val scanProgress: StateFlow<ScanProgress> = _scanProgress.asStateFlow()

    suspend fun collectAudioFiles(root: String): List<WebDavEntry> {
        val result = ArrayList<WebDavEntry>()
        // The FIFO queue gives breadth-first order: subdirectories found now are listed after
        // every directory already queued.
        val queue = ArrayDeque<String>().apply { addLast(root) }
        // Zero means nothing has been published yet, so the root directory is always reported
        // first.
        var lastUpdateMs = 0L
        while (queue.isNotEmpty()) {
            val dir = queue.removeFirst()
            val now = System.currentTimeMillis()
            // Progress is published at most every 200 ms, and for the last queued directory
            if (lastUpdateMs == 0L || now - lastUpdateMs >= 200L || queue.isEmpty()) {
                _scanProgress.value = ScanProgress(currentPath = dir)
                lastUpdateMs = now
            }
            (fileSource as WebDavClient).list(dir).forEach { item ->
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
        val AUDIO_EXTENSIONS = setOf("aac", "aiff", "alac", "ape", "flac", "m4a", "m4b", "mp3", "ogg", "opus", "wav", "wma")

        @JvmStatic
        fun createSongJob(folder: String, item: WebDavEntry): SongScanItem {
            val digest = MessageDigest.getInstance("SHA-256")
                .digest((folder + "|" + item.path).toByteArray(Charsets.UTF_8))
            // A 32-byte digest gives a 64-character lowercase hex id, so the same folder and path
            // always produce the same id.
            val songId = digest.joinToString("") { "%02x".format(it) }
            return SongScanItem(
                id = songId,
                sourceId = folder,
                path = item.path,
                title = item.name.substringBeforeLast('.'),
                sourceType = SourceType.WEBDAV,
            )
        }
    }
}
