package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.FileInputStream

/**
 * The in-place branch of writeLocalTags: a directly writable local file gets the reviewed tags through the tag engine,
 * once the track is checked unchanged against the review's [fingerprint] right before the write.
 */
class FileTagWriter(private val engine: Any?) {
    suspend fun write(track: SongScanItem, edits: TagChanges, artwork: ByteArray?, fingerprint: String?): WriteOutcome {
        if (!isTrackUnchanged(track, fingerprint)) {
            return WriteOutcome(
                "review_changed",
                "\u5ba1\u6838\u671f\u95f4\u97f3\u9891\u6587\u4ef6\u5df2\u53d8\u5316\uff0c\u5df2\u505c\u6b62\u4fdd\u5b58\uff0c\u8bf7\u91cd\u65b0\u8bfb\u53d6\u540e\u518d\u5ba1\u6838\u3002",
                false,
            )
        }
        return writeTagsToFile(engine, File(track.path), edits, artwork)
    }
}

/** Writes the reviewed tags and cover into [file] with the tag engine (CoverArtWriter). */
fun writeTagsToFile(engine: Any?, file: File, edits: TagChanges, artwork: ByteArray?): WriteOutcome =
    CoverArtWriter.writeCover(file, edits, artwork)

/** Whether [file]'s content has the fingerprint the review took of the track's file (fileFingerprint's mark). */
fun fileMatchesFingerprint(file: File, fingerprint: String): Boolean = fileHash(file) == fingerprint

/** Copies [source]'s bytes over [target]. */
fun copyFileContents(source: File, target: File) {
    source.copyTo(target, overwrite = true)
}

/**
 * Puts the tagged copy in place of the document at [uri] (writeLocalTags' last step, run non-cancellable): the track
 * is checked unchanged once more, then [prepared] is written over the document; when that write fails, the untouched
 * [original] copy is written back. The original copy is deleted on every exit.
 */
suspend fun commitPreparedFile(
    original: File,
    prepared: File,
    resolver: ContentResolver,
    uri: Uri,
    writeback: OnlineLyricsSource,
    edits: TagChanges,
    artwork: ByteArray?,
    track: SongScanItem,
    fingerprint: String?,
): WriteOutcome {
    try {
        if (!isTrackUnchanged(track, fingerprint)) {
            return WriteOutcome(
                "review_changed",
                "\u5ba1\u6838\u671f\u95f4\u97f3\u9891\u6587\u4ef6\u5df2\u53d8\u5316\uff0c\u5df2\u505c\u6b62\u4fdd\u5b58\uff0c\u8bf7\u91cd\u65b0\u8bfb\u53d6\u540e\u518d\u5ba1\u6838\u3002",
                false,
            )
        }
        try {
            writeDocument(resolver, uri, prepared)
        } catch (e: Exception) {
            runCatching { writeDocument(resolver, uri, original) }
            return WriteOutcome("write_failed", "\u672c\u5730\u6807\u7b7e\u5199\u5165\u5931\u8d25\uff1a" + e.message, false)
        }
        return WriteOutcome(null, null, true)
    } finally {
        original.delete()
    }
}

private fun writeDocument(resolver: ContentResolver, uri: Uri, source: File) {
    val output = resolver.openOutputStream(uri, "wt") ?: throw java.io.IOException("openOutputStream returned null")
    output.use { stream -> FileInputStream(source).use { it.copyTo(stream) } }
}
