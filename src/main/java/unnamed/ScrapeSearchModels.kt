@file:JvmName("ScrapeSearch")

package unnamed

import java.io.IOException
import java.text.Normalizer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * What a scrape search looks for: the song's title, artist, album and album artist, its duration
 * in seconds, the library song id (cover caches key on it) and the most results wanted.
 */
data class TextRequest(
    @JvmField val title: String,
    @JvmField val artist: String? = null,
    @JvmField val album: String? = null,
    @JvmField val albumArtist: String? = null,
    @JvmField val duration: Double? = null,
    @JvmField val sourceId: String? = null,
    @JvmField val limit: Int? = null,
) {
    /**
     * The Java callers' form (ScrapeUtilsKt.toCoverModel): the library song id first, then title, artist, album and
     * duration, and the defaults mask of the first commit's call (68); album artist and limit stay null.
     */
    constructor(sourceId: String?, title: String, artist: String?, album: String?, duration: Double?, mask: Int) :
        this(title, artist, album, null, duration, sourceId, null)

    companion object {
        @JvmStatic
        fun copyOf(request: TextRequest): TextRequest = request.copy()

        /** Trimmed title; blank artist, album and album artist become null. */
        @JvmStatic
        fun normalize(request: TextRequest): TextRequest = request.copy(
            title = request.title.trim(),
            artist = request.artist?.trim()?.ifEmpty { null },
            album = request.album?.trim()?.ifEmpty { null },
            albumArtist = request.albumArtist?.trim()?.ifEmpty { null },
        )
    }
}

/** A text (metadata) source of the scrape. */
interface SearchProvider {
    val id: SourceId

    suspend fun search(request: TextRequest): List<MetadataCandidate>
}

/** A cover source of the scrape: the URL of a cover for the song, or null. */
interface CoverProvider {
    val id: SourceId

    suspend fun fetchCover(query: OnlineCoverQuery): String?
}

/** One provider a search would ask, and for what. */
data class SearchTarget(val providerId: String, val type: RequestType)

/** The three results of a review search. */
data class SearchResults(
    @JvmField val texts: LoadResult,
    @JvmField val covers: LoadResult,
    @JvmField val lyrics: LoadResult,
)

/** Cancellation flag of one review search (set by the view model when a newer search starts). */
class LoadParams(private val flag: AtomicBoolean) {
    constructor(flag: AtomicBoolean, tag: Byte) : this(flag)

    fun isCancelled(): Boolean = flag.get()
}

/** Thrown inside a search loop when its LoadParams was cancelled. */
class SearchCancelledException : RuntimeException("search cancelled")

/** A source that did not answer within the search's time limit. */
class SourceTimeoutException(message: String) : IOException(message)

/** Wraps a result so that null can be told apart from a timeout. */
class ResultHolder<T>(val value: T)

/** How a source failed. */
enum class FailureKind {
    TIMEOUT,
    HTTP,
    NETWORK,
    OTHER,
}

/** One source that failed in a review search: its provider id, how, and the HTTP status if any. */
data class SourceFailure(
    @JvmField val source: String,
    @JvmField val kind: FailureKind,
    @JvmField val httpStatus: Int? = null,
)

private val httpStatusRegex = Regex("""\b(?:HTTP|http)\s*(\d{3})\b""")

/** The failure record of a provider's exception. */
fun sourceFailure(providerId: String, error: Throwable): SourceFailure {
    val status = error.message?.let { httpStatusRegex.find(it)?.groupValues?.get(1)?.toIntOrNull() }
    val kind = when {
        error is SourceTimeoutException -> FailureKind.TIMEOUT
        status != null -> FailureKind.HTTP
        error is IOException -> FailureKind.NETWORK
        else -> FailureKind.OTHER
    }
    return SourceFailure(providerId, kind, status)
}

/** Unicode NFKC form (full-width letters become ASCII and so on). */
fun normalizeNfkc(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFKC)

/** A duration in seconds when it is a positive finite number, else null. */
fun parseSeconds(value: Double?): Double? = value?.takeIf { it > 0.0 && !it.isInfinite() && !it.isNaN() }

/**
 * Score of a candidate against the query (SongMatcher): 0..100, what matched, what differs,
 * whether a person should check it, the album's match level (100/50/0, null = not comparable)
 * and how many of title/artist/album the candidate has.
 */
data class ScoreResult(
    @JvmField val score: Int,
    @JvmField val matches: ArrayList<String>,
    @JvmField val warnings: ArrayList<String>,
    @JvmField val needsReview: Boolean,
    @JvmField val albumMatch: Int?,
    @JvmField val filledCount: Int,
) {
    /** matches under the name ComposeLambdaHost case 8 reads (匹配依据). */
    @JvmField val basis: ArrayList<String> = matches
}

/** A title split by SongMatcher.parseTitle: main title, bracketed details by label, version tags. */
data class ParsedTitle(
    @JvmField val title: String,
    @JvmField val parentheticals: LinkedHashMap<String, MutableSet<String>>,
    @JvmField val versionTags: LinkedHashSet<TitleTag>,
)

/**
 * Version marks SongMatcher recognises in titles and notes (the edition words of its
 * editionSuffixRegex and their usual English forms), with the label shown in its messages.
 */
enum class TitleTag(@JvmField val label: String, @JvmField val pattern: Regex) {
    LIVE("现场", Regex("""\blive\b|现场|演唱会|concert""", RegexOption.IGNORE_CASE)),
    REMIX("混音", Regex("""\bremix(?:ed)?\b|\bmix\b|混音""", RegexOption.IGNORE_CASE)),
    REMASTER("重制", Regex("""\bremaster(?:ed)?\b|重制|重录""", RegexOption.IGNORE_CASE)),
    ACOUSTIC("不插电", Regex("""\bacoustic\b|\bunplugged\b|不插电""", RegexOption.IGNORE_CASE)),
    INSTRUMENTAL("伴奏", Regex("""\binstrumental\b|\bkaraoke\b|\boff\s*vocal\b|伴奏|纯音乐""", RegexOption.IGNORE_CASE)),
    DEMO("样带", Regex("""\bdemo\b|样带""", RegexOption.IGNORE_CASE));

    companion object {
        @JvmField
        val ALL: List<TitleTag> = entries.toList()

        /** The labels joined with "、". */
        @JvmStatic
        fun joinLabels(tags: Iterable<TitleTag>): String = tags.joinToString("、") { it.label }
    }
}

/**
 * Display name of a scrape provider or source filter key ("wy", "tx", ..., "all"); an unknown key
 * is shown as it is. The names are ASSUMED (the tree has no table of them).
 */
fun providerName(key: String): String = when (key.lowercase()) {
    "all" -> "全部"
    "wy" -> "网易云音乐"
    "tx", "qrc" -> "QQ音乐"
    "kg" -> "酷狗音乐"
    "kw" -> "酷我音乐"
    "mg" -> "咪咕音乐"
    "itunes" -> "iTunes"
    "musicbrainz" -> "MusicBrainz"
    "lrcapi" -> "LrcAPI"
    "lrclib" -> "LRCLIB"
    "gd", "gdstudio" -> "GD音乐台"
    "amll" -> "AMLL"
    else -> key
}

/** Display name of a text/cover source filter. */
fun metadataSourceName(source: SourceId): String = providerName(source.key)

/** Display name of a lyrics source filter. */
fun lyricsSourceName(source: LyricsSourceId): String = providerName(source.name)

/**
 * One line per failed source of a review search (text, cover and lyrics failures, repeats
 * dropped), e.g. "酷狗音乐：请求超时"; ScrapeReviewViewModel shows them when nothing was found.
 */
fun errorMessages(results: SearchResults): ArrayList<String> {
    val lines = LinkedHashSet<String>()
    for (result in listOf(results.texts, results.covers, results.lyrics)) {
        for (failure in result.failures) {
            val f = failure as? SourceFailure ?: continue
            val reason = when (f.kind) {
                FailureKind.TIMEOUT -> "请求超时"
                FailureKind.HTTP -> "HTTP ${f.httpStatus}"
                FailureKind.NETWORK -> "网络错误"
                FailureKind.OTHER -> "请求失败"
            }
            lines.add(providerName(f.source) + "：" + reason)
        }
    }
    return ArrayList(lines)
}
