package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// The pieces DocumentCache reads, named as its lines name them. Its LyricsResult, LyricsSource and LyricsRequest are
// taken in this package, so DocumentCache imports CachedLyricsResult, LyricsSearchSource and LyricsLookupRequest under
// those names.

/** The cached-lyrics record's fields under the names DocumentCache reads. */
val LyricsEntry.payload: String
    get() = text

val LyricsEntry.provider: String
    get() = source

val LyricsEntry.createdAt: Long
    get() = savedAt

val LyricsEntry.fetchedAt: Long
    get() = checkedAt

val LyricsEntry.version: Int
    get() = revision

val LyricsEntry.trusted: Boolean
    get() = identityVerified

@Suppress("UNCHECKED_CAST")
val LyricsEntry.lines: List<LyricsSavedTranslation>
    get() = annotations as List<LyricsSavedTranslation>

val LyricsEntry.hash: String?
    get() = originalFingerprint

val LyricsEntry.completedAt: Long
    get() = romanizationCheckedAt

val LyricsEntry.retryAt: Long
    get() = romanizationRetryAt

/** The song fields of a lyrics query; the record stores none of them. */
val LyricsEntry.songId: String?
    get() = null

val LyricsEntry.songName: String?
    get() = null

val LyricsEntry.artist: String?
    get() = null

val LyricsEntry.album: String?
    get() = null

/** The record copied with the fields DocumentCache names changed; every other field is kept. */
fun LyricsEntry.copy(
    fetchedAt: Long = checkedAt,
    version: Int = revision,
    romanizationSource: String? = this.romanizationSource,
    lines: List<LyricsSavedTranslation> = this.lines,
    translationSource: String? = this.translationSource,
    hash: String? = originalFingerprint,
    completedAt: Long = romanizationCheckedAt,
    retryAt: Long = romanizationRetryAt,
    translationRetryAt: Long = this.translationRetryAt,
): LyricsEntry =
    LyricsEntry(
        key, text, source, format, translation, romanization, lxlyric, savedAt, fetchedAt, version, translationSource,
        lines, identityVerified, romanizationBaseText, romanizationFallbackText, romanizationSource, completedAt, retryAt,
        hash, translationRetryAt,
    )

/** A stored line of the record (its annotations), in the order DocumentCache passes them. */
fun StoredLine(
    index: Int,
    start: Long,
    text: String,
    romanization: String?,
    translation: String?,
    translationWords: List<LyricsSavedSyllable>,
): LyricsSavedTranslation = LyricsSavedTranslation(index, start, text, translation, romanization, translationWords)

/** A stored word of a stored line's translation. */
fun StoredWord(text: String, end: Long, start: Long): LyricsSavedSyllable = LyricsSavedSyllable(start, end, text)

val LyricsSavedTranslation.start: Long
    get() = timeMs

@Suppress("UNCHECKED_CAST")
val LyricsSavedTranslation.translationWords: List<LyricsSavedSyllable>
    get() = romanizationSyllables as List<LyricsSavedSyllable>

/** A document with the source its romanizations are credited to. */
typealias RomanizedLyrics = MergeResult

/** A document with the source its translations are credited to. */
typealias TranslatedLyrics = MergeResult

/** The lyrics DocumentCache publishes: document, provider, whether it is the stored entry's replay, the time taken and both sources. */
class CachedLyricsResult(
    val document: LyricsDocument,
    val provider: String,
    val fromStore: Boolean,
    val elapsedMs: Long,
    val romanizationSource: String?,
    val translationSource: String?,
)

/** One fetch's state: the result so far and whether it is still loading. */
data class LyricsState(val result: CachedLyricsResult?, val isLoading: Boolean = true)

/** One lyrics fetch: its state and the job running it. */
class LyricsTask {
    val state = MutableStateFlow(LyricsState(null))
    var job: Job? = null
}

/** What DocumentCache fetches lyrics for: the provider the user prefers. */
class LyricsLookupRequest(val preferredSource: LyricsProvider?)

/** A lyrics provider DocumentCache queries. */
interface LyricsSearchSource {
    val id: LyricsProvider

    suspend fun search(request: LyricsLookupRequest, options: SearchOptions, key: String): LyricsEntry?
}

/** Where DocumentCache finds a song's local lyrics text. */
interface MetadataSource {
    suspend fun findLocalLyrics(request: LyricsLookupRequest): String?
}

/** DocumentCache's configuration. */
class LyricsConfig

/** A provider entry's lyrics to load: the text (id) in its format, the provider and the song. */
class LyricsQuery(
    val id: String,
    val format: LyricsFormat,
    val provider: LyricsProvider,
    val songId: String?,
    val songName: String?,
    val artist: String?,
    val album: String?,
)

/** Loads a provider entry's lyrics document from its text. */
object LyricsApi {
    fun fetch(query: LyricsQuery): LyricsDocument? = AppUtilsKt.parseLyricsSource(query.id)
}

/** The translation helpers of LyricsMatcher under the names DocumentCache reads. */
object TranslationMatcher {
    val textPattern: Regex = LyricsMatcher.kanaHangulPattern
    val skipPattern: Regex = LyricsMatcher.metadataPattern

    fun coverage(doc: LyricsDocument): Double = LyricsMatcher.mismatchRatio(doc)

    fun priority(source: String?): Int = LyricsMatcher.sourcePriority(source)

    fun hasTranslation(text: String, translation: String?): Boolean = LyricsMatcher.isMismatchedLine(text, translation)

    fun merge(doc: LyricsDocument, other: LyricsDocument, source: String?, otherSource: String?): TranslatedLyrics =
        LyricsMatcher.mergeTranslation(doc, other, source, otherSource)

    fun normalize(text: String): String = LyricsMatcher.normalizeText(text)
}

/** DocumentCache's snapshot pair (raw, RawPair): the entry it was loaded from and the loaded document. */
val RawPair.entry: Any?
    get() = first

val RawPair.document: LyricsDocument?
    get() = second as LyricsDocument?
