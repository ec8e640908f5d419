package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambdas with a byte tag. Tag 0 (OnlineLyricsSource.fetchOnline, run on Dispatchers.IO): writes the reviewed
 * tags and cover into a LOCAL song's audio file (the write-back of the scrape for local songs; WebDAV songs go to
 * WebDavSongWriter): the first commit's writeLocalTags (BackgroundTasks.kt). [expectedVersion] is the file fingerprint
 * the review read (fileFingerprint) or null for an unchecked write.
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

    private suspend fun writeLocal(): WriteOutcome = writeLocalTags(source, song, expectedVersion, changes, cover)
}
