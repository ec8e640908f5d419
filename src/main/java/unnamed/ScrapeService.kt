package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Outcome of matching one song's text (title / artist / album) in the batch scrape. */
sealed interface TextLookupResult

/** The best text candidate for the song and the source that gave it. */
data class TextMatch(@JvmField val metadata: MetadataCandidate, @JvmField val source: SourceId) : TextLookupResult

/** No text match: nothing found, or the sources failed on the network. */
data class TextMatchFailure(@JvmField val reason: TextFailureReason) : TextLookupResult

enum class TextFailureReason { NO_MATCH, NETWORK }

/**
 * The batch scrape's matcher (ScrapeViewModel.api): looks up one song's text with the
 * LyricsSearcher and its cover with the LinkResolver. Results are cached per song id until a
 * forced rematch evicts them (ScrapeMatchJob).
 */
class ScrapeService(private val searcher: LyricsSearcher) {
    /** Text results by song id. */
    val cache: MutableMap<String, TextLookupResult> = ConcurrentHashMap()

    /** Cover results by song id. */
    val coverCache: MutableMap<String, Any> = ConcurrentHashMap()

    /**
     * The text and cover results for the song. Text: the best-ranked candidate of an OK search;
     * a failed search with no candidates is a NETWORK failure. Cover: what findCover gives
     * (LinkResolver.resolve: CoverFound / CoverFailure). Only successes (TextMatch, covers for
     * which isFound is true) are cached.
     */
    suspend fun matchSong(song: SongScanItem, findCover: suspend (OnlineCoverQuery) -> Any, isFound: (Any) -> Boolean): Pair<TextLookupResult, Any> {
        val text = cache[song.id] ?: matchText(song).also { if (it is TextMatch) cache[song.id] = it }
        val cover = coverCache[song.id]
            ?: findCover(OnlineCoverQuery(song.id, song.title, song.artist, song.album))
                .also { if (isFound(it)) coverCache[song.id] = it }
        return text to cover
    }

    private suspend fun matchText(song: SongScanItem): TextLookupResult {
        val request = TextRequest(
            title = song.title,
            artist = song.artist,
            album = song.album,
            duration = if (song.durationSec > 0L) song.durationSec.toDouble() else null,
            sourceId = song.id
        )
        val result = searcher.searchTrack(request, SearchOptions(types = setOf(RequestType.TEXT))).texts
        val best = result.songs.firstOrNull() as MetadataCandidate?
        return when {
            result.status == ResultStatus.OK && best != null -> TextMatch(best, best.source ?: SourceId.ALL)
            result.status == ResultStatus.NETWORK -> TextMatchFailure(TextFailureReason.NETWORK)
            else -> TextMatchFailure(TextFailureReason.NO_MATCH)
        }
    }
}

/** The batch scrape's song queue and the library it reads (ScrapeViewModel / ScrapeReviewViewModel). */
class ScrapeRepository(@JvmField val queue: ScrapeQueue, @JvmField val songs: SongSource)
