package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File
import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Format of stored lyrics (songs.lyricsFormat, the journal's lyricsFormat, a lyrics candidate's
 * format id). The keys are the stored strings. ASSUMED: the tree shows no constant names, only the
 * format ids its lyrics code handles.
 */
enum class LyricsFormat(@JvmField val key: String) {
    LRC("lrc"),
    TTML("ttml"),
    YRC("yrc"),
    QRC("qrc"),
    KRC("krc"),
    PLAIN("plain");

    companion object {
        /** The format stored as [key], or null for null or an unknown key. */
        @JvmStatic
        fun fromKey(key: String?): LyricsFormat? = LyricsFormat.values().firstOrNull { it.key == key }

        /** The formats in declaration order, as a static field for Java callers. */
        @JvmField
        val entries: List<LyricsFormat> = LyricsFormat.values().toList()
    }
}

/**
 * Where a song's stored lyrics came from (songs.lyricsSource, the journal's lyricsSource).
 * EMBEDDED = read from or written into the file's tags. Keys ASSUMED.
 */
enum class LyricsOrigin(@JvmField val key: String) {
    EMBEDDED("embedded"),
    SCRAPE("scrape");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): LyricsOrigin? = entries.firstOrNull { it.key == key }
    }
}

/**
 * Where one of a song's title / artist / album / cover came from (songs.metaTitle .. metaCover,
 * the journal's metaSources). EMBEDDED = the file's tags, SCRAPE = set from a scrape result that
 * is not in the file. Keys ASSUMED.
 */
enum class MetaSourceKind(@JvmField val key: String) {
    EMBEDDED("embedded"),
    SCRAPE("scrape");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): MetaSourceKind? = entries.firstOrNull { it.key == key }
    }
}

/** The four per-field sources of a song; null = unknown. */
data class MetaSources(
    @JvmField val title: MetaSourceKind? = null,
    @JvmField val artist: MetaSourceKind? = null,
    @JvmField val album: MetaSourceKind? = null,
    @JvmField val cover: MetaSourceKind? = null,
)

/** A song's per-field sources as stored in its meta* columns; null when all four are unknown. */
fun SongScanItem.metaSources(): MetaSources? {
    val sources = MetaSources(
        MetaSourceKind.fromKey(metaTitle),
        MetaSourceKind.fromKey(metaArtist),
        MetaSourceKind.fromKey(metaAlbum),
        MetaSourceKind.fromKey(metaCover)
    )
    return if (sources == MetaSources()) null else sources
}

/**
 * One song of a rollback journal (JournalCodec's entry): the song id, its tags before the write
 * (songBefore), when it was taken, the fields the write changed (null = all), whether the cover
 * went into the file (coverWritten; false = it cannot be restored from the file), whether the file
 * write happened (fileSaved; only saved items can be restored), the id of the saved cover bytes
 * (coverSnapshot: null = none saved or the cover bytes could not be read, "" = the file had no cover), whether
 * songBefore was read from the file's tags (fileSnapshotKnown) and whether the cover was among the
 * fields (coverSnapshotRequired).
 */
data class JournalItem(
    @JvmField val songId: String,
    @JvmField val songBefore: TagSnapshot,
    @JvmField val createdAt: String,
    @JvmField val changedFields: Set<String>?,
    @JvmField val coverWritten: Boolean,
    @JvmField val fileSaved: Boolean,
    @JvmField val coverSnapshot: String?,
    @JvmField val fileSnapshotKnown: Boolean,
    @JvmField val coverSnapshotRequired: Boolean,
)

/**
 * Tag changes for one song. null leaves a field as it is, "" clears it. cover is a file path,
 * file: URI, http(s) URL or "snapshot:<id>"; coverUrl is a URL to download (it wins over cover).
 */
data class TagChanges(
    @JvmField val title: String? = null,
    @JvmField val artist: String? = null,
    @JvmField val album: String? = null,
    @JvmField val cover: String? = null,
    @JvmField val coverUrl: String? = null,
    @JvmField val lyrics: String? = null,
    @JvmField val lyricsFormat: LyricsFormat? = null,
) {
    /**
     * The first commit's default-argument call (ScrapeReviewAction: mask 8 = cover left out):
     * title, artist, album, coverUrl, lyrics, lyricsFormat.
     */
    constructor(
        title: String?,
        artist: String?,
        album: String?,
        coverUrl: String?,
        lyrics: String?,
        lyricsFormat: LyricsFormat?,
        mask: Int
    ) : this(title, artist, album, null, coverUrl, lyrics, lyricsFormat)
}

/**
 * Outcome of writing tags into one file: fileOk, or the failure code and message
 * (e.g. "write_failed", "cover_failed", "download_failed", "review_check_unsupported").
 */
data class WriteOutcome(
    @JvmField val code: String? = null,
    @JvmField val message: String? = null,
    @JvmField val fileOk: Boolean = true,
)

/** What writeTag hands back: the file outcome and whether a requested cover went in. */
data class WriteState(
    @JvmField val writeOutcome: WriteOutcome,
    @JvmField val snapshotUpdated: Boolean,
)

/** Result of one song of a write batch. */
data class WriteResult(
    @JvmField val trackKey: String,
    @JvmField val status: EntryStatus,
    @JvmField val writeOutcome: WriteOutcome,
    @JvmField val libraryUpdated: Boolean,
    @JvmField val coverSkipped: Boolean,
    @JvmField val error: String?,
) {
    /** A failure found before or instead of writing: the file was not written. */
    constructor(trackKey: String, writeOutcome: WriteOutcome, error: String?) :
        this(trackKey, EntryStatus.FILE_FAILED, writeOutcome, false, false, error)
}

/**
 * Result of a write batch: the journal id ("" when nothing was accepted) and one result a song.
 * It is also the scrape tab's stage after a write (the summary of what was saved).
 */
data class WriteBatch(
    @JvmField val journalId: String,
    @JvmField val results: List<WriteResult>,
) : ScrapeStage

/** A song taken into a write: the song as loaded, its id and the file fingerprint at review time. */
data class ReviewedTrack(
    @JvmField val song: SongScanItem,
    @JvmField val trackKey: String,
    @JvmField val fingerprint: String?,
)

/**
 * What a restore will do for one journal item: the item, the song and file fingerprint now, the
 * song's current tags (from the file when readable) and the URI of the saved cover.
 */
data class PreviewTrack(
    @JvmField val journalId: String,
    @JvmField val entry: JournalItem,
    @JvmField val song: SongScanItem,
    @JvmField val fingerprint: String?,
    @JvmField val metadata: TagSnapshot,
    @JvmField val coverUri: String?,
)

/** Thrown when a write-back or restore is asked for while another one runs. */
class WritebackBusyException : IllegalStateException("正在写回，请稍后再试")

/** Saved cover bytes of the rollback journal, one file per snapshot, named by its bytes' hash. */
class CoverSnapshotStore(private val dir: File) {
    fun coverFile(id: String): File = File(dir, id)

    /** SuspendTask2 kind 2: the snapshot's bytes, null when missing or damaged. */
    suspend fun readCover(id: String): ByteArray? =
        withContext(Dispatchers.IO, SuspendTask2(this, id, null, 2.toByte()) as suspend CoroutineScope.() -> ByteArray?)

    /** SuspendTask2 kind 3: the hash [bytes] are saved under, null when empty or too large. */
    suspend fun saveCover(bytes: ByteArray): String? =
        withContext(Dispatchers.IO, SuspendTask2(bytes, this, null, 3.toByte()) as suspend CoroutineScope.() -> String?)

    /** The snapshot folder (SuspendTask2 kind 3 checks, sums and writes into it). */
    @JvmField val directory: File = dir

    /** The file of the snapshot whose content hashes to [hash] (SuspendTask2 kinds 2 and 3). */
    fun fileFor(hash: String): File = coverFile(hash)

    companion object {
        /** A snapshot's name: the SHA-256 of its bytes, lower-case hex (each byte through the first commit's TaskErrorFormatter 25). */
        @JvmStatic
        fun hash(bytes: ByteArray): String =
            @Suppress("UNCHECKED_CAST")
            java.security.MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("", transform = TaskErrorFormatter(25.toByte()) as (Byte) -> CharSequence)
    }
}

/** The time stamp the journal and the history store (ISO-8601, UTC). */
fun formatTimestamp(millis: Long): String = Instant.ofEpochMilli(millis).toString()

/**
 * A version mark of the song's file, its content's hash (writeLocalTags checks a copy of the file's bytes against it,
 * fileMatchesFingerprint), or null when the song is not a plain file here (WebDAV, content URIs): callers then skip
 * the change check.
 */
suspend fun fileFingerprint(song: SongScanItem): String? {
    val path = song.path
    val file = if (path.startsWith("file:")) File(java.net.URI(path)) else File(path)
    if (!file.isFile) return null
    return fileHash(file)
}

/** Texts shown in the history for write-back failure codes. */
val writebackErrorMessages: Map<String, String> = mapOf(
    "download_failed" to "下载音频失败",
    "write_failed" to "写入音频标签失败",
    "cover_failed" to "封面数据格式无法识别",
    "no_password" to "WebDAV 密码未配置",
    "pending_upload" to "本地已保存，待上传",
    "review_changed" to "审核期间歌曲信息或音频文件已变化",
    "file_changed" to "文件已变化",
    "review_check_unsupported" to "当前写入方式无法核对审核时的文件版本",
    "song_missing" to "歌曲已不在曲库中",
    "song_read_failed" to "读取歌曲信息失败",
    "online_unsupported" to "在线音源曲目不支持标签写回",
)

/** Outcome of one song in the scrape history. FAILED = the file was written, the library not. Keys ASSUMED. */
enum class EntryStatus(@JvmField val key: String) {
    SUCCESS("success"),
    FAILED("failed"),
    FILE_FAILED("file_failed");
}

/** One row of the scrape history (HistoryRepository): one song of one write batch. */
data class HistoryEntry(
    @JvmField val id: String,
    @JvmField val journalId: String,
    @JvmField val songId: String,
    @JvmField val songTitle: String,
    @JvmField val songArtist: String?,
    @JvmField val at: String,
    @JvmField val status: EntryStatus,
    @JvmField val failureReason: String?,
    @JvmField val changedFields: List<String>,
)

/** The stored history as read back: its version and rows. */
data class ReadResult(
    @JvmField val version: Int,
    @JvmField val entries: List<HistoryEntry>,
)

/** The items of a journal (JournalEntry.entries holds JournalItem). */
@Suppress("UNCHECKED_CAST")
val JournalEntry.items: List<JournalItem>
    get() = entries as List<JournalItem>

/** The journal with its items replaced (id and version kept). */
fun JournalEntry.copy(items: List<JournalItem> = this.items): JournalEntry = JournalEntry.withEntries(this, items)

/** A song's tags as the journal keeps them (songBefore). */
fun SongScanItem.toSnapshot(): TagSnapshot = TagSnapshot(
    title,
    artist,
    album,
    coverUri,
    lyrics,
    LyricsFormat.fromKey(lyricsFormat),
    LyricsOrigin.fromKey(lyricsSource),
    metaSources()
)

/** ReviewCheckable.write from Kotlin. */
suspend fun ReviewCheckable.writeTags(song: SongScanItem, changes: TagChanges, cover: ByteArray?): WriteOutcome =
    write(song, changes, cover) as WriteOutcome

/** ReviewCheckable.verifyReviewedVersion from Kotlin: write only if the file is still expectedVersion. */
suspend fun ReviewCheckable.writeTagsChecked(song: SongScanItem, changes: TagChanges, cover: ByteArray?, expectedVersion: String): WriteOutcome =
    verifyReviewedVersion(song, changes, cover, expectedVersion) as WriteOutcome

/** ReviewCheckable.captureReviewState from Kotlin: the file's tags, or null when they cannot be read. */
suspend fun ReviewCheckable.readTags(song: SongScanItem): CoverReadResult? =
    captureReviewState(song) as CoverReadResult?

/** Downloads cover images for the write-back. */
class AudioDownloader(private val client: OkHttpClient) {
    suspend fun download(url: String): ByteArray = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            response.body.bytes()
        }
    }
}

/** Tells the system media store that a written file changed. */
class MediaLibrary(private val context: Context) {
    fun refresh(path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}

/**
 * The scrape tab's undo row: how many songs of the last write batch can be restored and how many
 * of them were not confirmed as written (ScrapeScreenContent's "上次写回 n 首可恢复").
 */
data class ScrapeSnapshot(
    @JvmField val journalId: String,
    @JvmField val restorableCount: Int,
    @JvmField val unconfirmedCount: Int,
) {
    companion object {
        /** The undo row of a journal, or null when it has no items that a restore can take (the history page's canRestore). */
        @JvmStatic
        fun of(journal: JournalEntry?): ScrapeSnapshot? {
            val items = journal?.items?.filter { !ScrapeComposablesKt.hasField("cover", it.changedFields) || !it.coverWritten || it.coverSnapshot != null } ?: return null
            if (items.isEmpty()) return null
            return ScrapeSnapshot(journal.journalId, items.size, items.count { !it.fileSaved })
        }
    }
}
