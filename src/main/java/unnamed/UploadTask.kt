package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.net.URI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambdas with a byte tag. Tag 0 (OnlineLyricsSource.fetchOnline, run on Dispatchers.IO): writes the reviewed
 * tags and cover into a LOCAL song's audio file (the write-back of the scrape for local songs; WebDAV songs go to
 * WebDavSongWriter). [expectedVersion] is the file fingerprint the review read (fileFingerprint: length and
 * modification time) or null for an unchecked write.
 */
class UploadTask(
    private val source: OnlineLyricsSource,
    private val song: SongScanItem,
    private val expectedVersion: String?,
    private val changes: TagChanges,
    private val cover: ByteArray?,
    private val continuation: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (tag.toInt()) {
        0 -> writeLocal()
        else -> throw IllegalStateException("UploadTask tag $tag")
    }

    private suspend fun writeLocal(): WriteOutcome {
        // A checked write refuses a file that changed since the review read it; nothing is written then.
        if (expectedVersion != null && fileFingerprint(song) != expectedVersion) {
            return WriteOutcome("review_changed", "审核期间歌曲信息或音频文件已变化", false)
        }
        val location = song.path
        // content: locations have no local file; file: URIs are turned into paths through URI so escaped characters
        // decode (as the tag read of SuspendTask2 kind 1 does).
        val file = when {
            location.startsWith("content:", ignoreCase = true) -> null
            location.startsWith("file:", ignoreCase = true) -> File(URI(location))
            else -> File(location)
        }
        // A file the app may write is changed in place.
        if (file != null && file.canWrite()) {
            return CoverArtWriter.writeCover(file, changes, cover)
        }
        // Otherwise the write goes through the storage access framework: the document of a persisted tree permission
        // (OnlineLyricsSource.resolveSdcardUri) or the content: location itself. With neither, the direct write reports
        // the failure.
        val uri = if (file != null) source.resolveSdcardUri(file) else Uri.parse(location)
        if (uri == null) {
            return CoverArtWriter.writeCover(file!!, changes, cover)
        }
        val context = source.context as Context
        val resolver = context.contentResolver
        // The tag library needs the file extension, so the cache copy keeps the source's (from the display name for
        // content: locations).
        val name = file?.name ?: resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
        val extension = name?.substringAfterLast('.', "")?.takeIf { it.isNotBlank() }
            ?: return WriteOutcome("write_failed", "写入音频标签失败。", false)
        val temp = File.createTempFile("tag-write-", ".$extension", context.cacheDir)
        try {
            val input = resolver.openInputStream(uri) ?: return WriteOutcome("write_failed", "写入音频标签失败。", false)
            input.use { stream -> temp.outputStream().use { stream.copyTo(it) } }
            val outcome = CoverArtWriter.writeCover(temp, changes, cover)
            // A failed tag write leaves the document untouched.
            if (!outcome.fileOk) return outcome
            val output = resolver.openOutputStream(uri, "wt") ?: return WriteOutcome("write_failed", "写入音频标签失败。", false)
            output.use { stream -> temp.inputStream().use { it.copyTo(stream) } }
            return outcome
        } finally {
            temp.delete()
        }
    }
}
