package unnamed

import android.media.MediaScannerConnection
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The tags LocalSongScanner keeps from one file. valid = the tags were read from the file; EMPTY
 * (valid = false) stands for a missing, empty or unreadable file, or a scan without tag reading.
 */
data class EmbeddedTags(
    val title: String?,
    val artist: String?,
    val album: String?,
    val lyrics: String?,
    val artwork: ByteArray?,
    val extra: String?,
    val valid: Boolean = true,
) {
    companion object {
        @JvmField
        val EMPTY = EmbeddedTags(null, null, null, null, null, null, valid = false)
    }
}

/** Song ids of scanned files: the hex SHA-256 of "sourceId|path" (the scheme AudioFileScanner uses; each byte through the first commit's TaskDispatcher 27). */
object TrackIds {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(sourceId: String, path: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest((sourceId + "|" + path).toByteArray(Charsets.UTF_8))
            .joinToString("", transform = TaskDispatcher(27.toByte()) as (Byte) -> CharSequence)
}

/**
 * Merged (File) -> Boolean filters of the folder walk. Tag 7 (LocalSongScanner): an audio file
 * (MediaStoreAudioSource.AUDIO_EXTENSIONS) that the media index does not list yet; the walk stops
 * when the scanning coroutine is cancelled.
 */
class NewFileFilter(
    private val context: CoroutineContext,
    private val knownPaths: Set<String>,
    private val tag: Byte,
) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        when (tag.toInt()) {
            7 -> {
                context.ensureActive()
                if (!file.isFile) return false
                val ext = file.name.substringAfterLast('.', "").lowercase(Locale.ROOT)
                return ext in MediaStoreAudioSource.AUDIO_EXTENSIONS &&
                    file.absolutePath.replace('\\', '/') !in knownPaths
            }
            else -> throw IllegalArgumentException("NewFileFilter tag $tag")
        }
    }
}

/** Merged (File) -> value mappers. Tag 0 (LocalSongScanner): the file's absolute path, as the media index stores it. */
class ScanFileMapper(private val tag: Byte) : (File) -> String {
    override fun invoke(file: File): String {
        when (tag.toInt()) {
            0 -> return file.absolutePath.replace('\\', '/')
            else -> throw IllegalArgumentException("ScanFileMapper tag $tag")
        }
    }
}

/**
 * Merged suspend blocks. Tag 8 (LocalSongScanner): hands the new files to the media scanner
 * (MediaScannerConnection.scanFile) and resumes once every path has been reported as scanned.
 */
class IndexFilesBlock(
    private val paths: List<String>,
    private val indexer: MediaStoreAudioSource,
    private val unused: Any?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            8 -> {
                if (paths.isEmpty()) return
                suspendCancellableCoroutine<Unit> { cont ->
                    val remaining = AtomicInteger(paths.size)
                    MediaScannerConnection.scanFile(indexer.context, paths.toTypedArray(), null) { _, _ ->
                        if (remaining.decrementAndGet() == 0 && cont.isActive) {
                            cont.resume(Unit)
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("IndexFilesBlock tag $tag")
        }
    }
}

/**
 * LocalSongScanner mode 1 (one query per item). ASSUMED shape: no caller in the tree builds that
 * mode, so the element type is left open and the client is the one call the block makes.
 */
typealias QueryItem = Any

fun interface SearchClient {
    suspend fun query(item: QueryItem, sourceId: String, flag: Boolean): Any?
}

/** Mode 1's per-item block: client.query(item, sourceId, flag). */
class QueryBlock(
    private val client: SearchClient,
    private val item: QueryItem,
    private val sourceId: String,
    private val flag: Boolean,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = client.query(item, sourceId, flag)
}
