package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** One song of the AMLL TTML database index: title, artists, album and the raw lyrics file's id. */
data class AmllIndexEntry(val title: String, val artists: List<String>, val album: String?, val lyricsId: String)

/** Positions of the index entries by normalised exact title and by title trigram ("short:" keys for titles under 3 characters). */
class AmllLyricsIndex(
    val entries: List<AmllIndexEntry>,
    val exactTitles: Map<String, List<Int>>,
    val trigrams: Map<String, List<Int>>,
)

/** Where the AMLL TTML database index is (SafeLazyLoader loads it for LyricsRepository). */
const val AMLL_INDEX_URL = "https://cdn.jsdelivr.net/gh/amll-dev/amll-ttml-db@main/metadata/raw-lyrics-index.jsonl"

// One JSON object a line: "metadata" as [name, [values]] pairs, "rawLyricFile" the file under raw-lyrics/.
fun parseIndex(body: String): List<AmllIndexEntry> = body.lineSequence().mapNotNull { line ->
    if (line.isBlank()) return@mapNotNull null
    val obj = runCatching { Json.parseToJsonElement(line) as? JsonObject }.getOrNull() ?: return@mapNotNull null
    val file = (obj["rawLyricFile"] as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null
    val metadata = HashMap<String, List<String>>()
    (obj["metadata"] as? JsonArray)?.forEach { pair ->
        val name = ((pair as? JsonArray)?.getOrNull(0) as? JsonPrimitive)?.contentOrNull ?: return@forEach
        val values = (pair.getOrNull(1) as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
        metadata[name] = values
    }
    val title = metadata["musicName"]?.firstOrNull() ?: return@mapNotNull null
    AmllIndexEntry(title, metadata["artists"] ?: emptyList(), metadata["album"]?.firstOrNull(), file)
}.toList()

fun normalizeTitle(title: String): String = SongMatcher2.normalizeTitle(title)

fun buildLyricsIndex(entries: List<AmllIndexEntry>): AmllLyricsIndex {
    val exactTitles = HashMap<String, MutableList<Int>>()
    val trigrams = HashMap<String, MutableList<Int>>()
    entries.forEachIndexed { position, entry ->
        val normalized = normalizeTitle(entry.title)
        if (normalized.isEmpty()) return@forEachIndexed
        exactTitles.getOrPut(normalized) { ArrayList() }.add(position)
        if (normalized.length >= 3) {
            for (start in 0..normalized.length - 3) {
                val list = trigrams.getOrPut(normalized.substring(start, start + 3)) { ArrayList() }
                if (list.lastOrNull() != position) list.add(position)
            }
        } else {
            trigrams.getOrPut("short:$normalized") { ArrayList() }.add(position)
        }
    }
    return AmllLyricsIndex(entries, exactTitles, trigrams)
}

enum class TitleMatchKind { EXACT, PARTIAL, NONE }

/** How two titles compare once normalised, with a score in 0..1. */
data class TitleMatch(val kind: TitleMatchKind, val score: Double)

fun compareTitles(query: String, candidate: String): TitleMatch {
    val a = normalizeTitle(query)
    val b = normalizeTitle(candidate)
    return when {
        a.isEmpty() || b.isEmpty() -> TitleMatch(TitleMatchKind.NONE, 0.0)
        a == b -> TitleMatch(TitleMatchKind.EXACT, 1.0)
        a.contains(b) || b.contains(a) ->
            TitleMatch(TitleMatchKind.PARTIAL, minOf(a.length, b.length).toDouble() / maxOf(a.length, b.length))
        else -> TitleMatch(TitleMatchKind.NONE, 0.0)
    }
}

/** State shared by the matching passes of one lookup: each entry's artist set, split once. */
class MatchContext {
    val artists = HashMap<AmllIndexEntry, Set<String>>()
}

/** The chosen index entry, its score (percent) and a short account of the title, artist and album comparison. */
data class AmllMatch(val entry: AmllIndexEntry, val score: Int, val details: String)

private const val MIN_MATCH_SCORE = 0.6

/**
 * The best-scoring candidate: the title must match; a given artist must share a name with the entry's artists;
 * an equal album adds a little. Earlier candidates win ties.
 */
fun findBestMatch(request: SearchRequest, candidates: List<AmllIndexEntry>, context: MatchContext): AmllMatch? {
    val requestArtists = request.artist?.takeIf { it.isNotBlank() }?.let { SongMatcher2.splitArtists(it) }
    val requestAlbum = request.album?.takeIf { it.isNotBlank() }?.let { SongMatcher2.normalizeName(it) }
    var best: AmllMatch? = null
    for (entry in candidates) {
        val title = compareTitles(request.title, entry.title)
        if (title.kind == TitleMatchKind.NONE) continue
        var score = title.score
        var artistShare = -1.0
        if (requestArtists != null && requestArtists.isNotEmpty()) {
            val entryArtists = context.artists.getOrPut(entry) {
                entry.artists.flatMap { SongMatcher2.splitArtists(it) }.toSet()
            }
            val shared = requestArtists.count { it in entryArtists }
            if (shared == 0) continue
            artistShare = shared.toDouble() / requestArtists.size
            score = title.score * 0.6 + artistShare * 0.4
        }
        val albumMatches = requestAlbum != null && entry.album != null && SongMatcher2.normalizeName(entry.album) == requestAlbum
        if (albumMatches) score = minOf(1.0, score + 0.1)
        if (score < MIN_MATCH_SCORE) continue
        if (best == null || (score * 100).toInt() > best.score) {
            val artistText = if (artistShare < 0) "none" else artistShare.toString()
            best = AmllMatch(entry, (score * 100).toInt(), "title=${title.kind} artist=$artistText album=$albumMatches")
        }
    }
    return best
}
