package unnamed

import com.alvetra.player.core.data.db.SongEntity
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import unnamed.MusicRepository.Companion.normalizeName

/*
 * The AI daily list: the pieces SongRecommender (rankSongs, the library profile) and SongRecommender2
 * (recommendSongs, the AI call and the mix) read, written from what those two callers do with them, and
 * DailyRecommendations, the home view model's rounds of LoadSongsCoroutine (that file stays out: it reads a
 * HomeViewModel shape - Selection, selectionMutex, rankFavorites - that the tree's HomeViewModel does not have).
 */

/**
 * The library profile SongRecommender.rankSongs builds (its ten positional values, in order) and SongRecommender2
 * reads: song count, (artist, album count) pairs (the prompt's 来源分布), top artists, top albums, sample song ids,
 * normalized title -> normalized artists of the local/WebDAV songs, artist score, the artists known from the library
 * and the plays, normalized title -> artists of the recent plays, and the songs not to recommend ("title - artist").
 */
data class RankingResult(
    val totalTracks: Int,
    val sources: List<Pair<String?, Int>>,
    val topArtists: List<Pair<String?, Int>>,
    val topAlbums: List<Pair<String?, Int>>,
    val sampleTracks: List<String>,
    val titleArtistIndex: Map<String, Set<String>>,
    val artistScores: Map<String, Double>,
    val favoriteKeys: Set<String>,
    val recentArtistsByTitle: Map<String, Set<String>>,
    val excludedTracks: List<String>,
)

/** A played song's score in rankSongs: title, normalized artist, score, played within the last 7 days. */
data class ScoredSong(val title: String, val artistKey: String, val score: Double, val recentlyPlayed: Boolean)

/** The name key the recommender compares titles and artists by (the same one the title index is keyed by). */
object SongUtils {
    fun normalize(value: String): String = value.normalizeName()
}

/** Per-song play counts by song id (SongPlayStat = RemoteSongInfo) that rankSongs scores with. */
data class RankingSnapshot(val stats: Map<String, RemoteSongInfo>) {
    companion object {
        @JvmField
        val EMPTY = RankingSnapshot(emptyMap())
    }
}

/**
 * Where rankSongs reads the play counts from. No store of per-song play counts exists in the tree (the sync snapshot
 * sends PlayStats.DEFAULT too), so the binding answers RankingSnapshot.EMPTY (OnlineModule).
 */
fun interface SongRankingData {
    suspend fun load(): RankingSnapshot
}

/** One AI suggestion: song name, artist when given, the short reason. */
data class SongCandidate(val name: String, val artist: String?, val reason: String?)

/** A suggestion matched in the catalogue: the catalogue's song and the suggestion's reason. */
data class TrackEntry(val item: GdTrack, val reason: String?)

/**
 * A page of matched suggestions: how many were asked to be matched, the entries kept, and all matched entries.
 * withItems keeps the other fields and replaces the entries (recommendSongs' last step).
 */
data class PagingParams(val requested: Int, val items: List<TrackEntry>, val tracks: List<TrackEntry>) {
    companion object {
        fun withItems(page: PagingParams, items: List<TrackEntry>): PagingParams = page.copy(items = items)
    }
}

/**
 * recommendSongs' catalogue match (its constructor's `songSource`; the tree's SongSource is the local library): each
 * suggestion is looked up with MusicRepository.findMatchingTracks (same title, same artist set) and its best hit kept;
 * a suggestion without a hit is dropped.
 */
class SongCandidateSource(private val repository: MusicRepository) {
    suspend fun resolveCandidates(candidates: List<SongCandidate>): PagingParams {
        val matched = candidates.mapNotNull { candidate ->
            val hit = repository.findMatchingTracks(candidate.name, candidate.artist, null).firstOrNull()
            hit?.let { TrackEntry(it, candidate.reason) }
        }
        return PagingParams(candidates.size, matched, matched)
    }
}

/**
 * Merged comparator class. Kind 5 (recommendSongs' order of the familiar picks): the artist's score in the profile,
 * highest first (ties keep their order). Kind 12 (SongCacheTask case 4, with the chart store): chart cache entries
 * (key to JSON object), oldest updatedAt first.
 */
class ComparatorChain private constructor(
    private val stats: RankingResult?,
    private val pipeline: Pipeline?,
    private val kind: Int,
) : Comparator<Any?> {
    constructor(stats: RankingResult, kind: Int) : this(stats, null, kind)

    constructor(pipeline: Pipeline, kind: Byte) : this(null, pipeline, kind.toInt())

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        5 -> score(b as TrackEntry).compareTo(score(a as TrackEntry))
        12 -> updatedAt(a).compareTo(updatedAt(b))
        else -> throw IllegalStateException("ComparatorChain kind $kind")
    }

    private fun score(entry: TrackEntry): Double = stats!!.artistScores[SongUtils.normalize(entry.item.artist)] ?: 0.0

    private fun updatedAt(entry: Any?): Long =
        (((entry as Map.Entry<*, *>).value as? kotlinx.serialization.json.JsonObject)?.get("updatedAt")
            as? kotlinx.serialization.json.JsonPrimitive)?.content?.toLongOrNull() ?: 0L
}

/** Reads the AI's reply leniently (bare words, trailing commas). */
internal val lenientJson: Json = Json {
    isLenient = true
    ignoreUnknownKeys = true
    allowTrailingComma = true
}

/** The dedupe key of a name: letters and digits only (CoverArtFetcher.normalizeKey). */
internal fun normalizeKey(value: String?): String = CoverArtFetcher.normalizeKey(value)

/**
 * The song is in the library (a local/WebDAV song with this title by this artist) or was played lately by it; a
 * suggestion without an artist counts when any song of that title does.
 */
internal fun isInLibrary(stats: RankingResult, name: String, artist: String?): Boolean {
    val title = SongUtils.normalize(name)
    if (title.isEmpty()) return false
    val artists = stats.titleArtistIndex[title].orEmpty() + stats.recentArtistsByTitle[title].orEmpty()
    val artistKey = artist?.let { SongUtils.normalize(it) }.orEmpty()
    if (artistKey.isEmpty()) return artists.isNotEmpty()
    return artistKey in artists || MusicRepository.splitArtistNames(artist.orEmpty()).any { it in artists }
}

// rankSongs' helpers live in ArtistNameUtils (its separator / track-number patterns, the title index, the unknown
// names, the safe load): the names rankSongs calls them by.
internal val TITLE_CLEANUP_REGEX: Regex get() = ArtistNameUtils.numberPrefixPattern
internal val ARTIST_TITLE_SEPARATOR_REGEX: Regex get() = ArtistNameUtils.separatorPattern

internal fun String.isUnknownArtist(): Boolean = ArtistNameUtils.isUnknownArtist(this)

internal fun indexTitleArtist(title: String, artist: String?, index: LinkedHashMap<String, MutableSet<String>>) =
    ArtistNameUtils.addArtistEntry(title, artist.orEmpty(), index)

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> loadOrDefault(default: T, block: suspend () -> T): T =
    ArtistNameUtils.runSafely(default) { block() } as T

/** The recent plays rankSongs scores (RecentPlaysStore.prune: the stored plays still within the recent window). */
internal suspend fun RecentPlaysStore.getRecent(): List<PlayEntry> = prune()

/** The play's song data (the stored onlineTrack: its artist). */
internal val PlayEntry.metadata: OnlineTrack? get() = onlineTrack

// The song fields rankSongs reads under their entity names.
internal val SongEntity.album: String? get() = albumTitle
internal val SongEntity.source: String get() = sourceType

/** 0 = the file's own tags only; ASSUMED: scraped metadata (meta title or artist stored) counts as 1. */
internal val SongEntity.metadataSource: Int get() = if (metaArtist != null || metaTitle != null) 1 else 0

/**
 * The home view model's AI daily list (the rounds of LoadSongsCoroutine): with the AI service set up, the list is
 * topped up to 20 songs in at most three rounds, each asking SongRecommender2 for the shortfall with the library
 * profile minus the songs already shown or marked (the prompt's 不要推荐 list). An empty library fails before the AI is
 * asked. Each new song comes as a playlist entry of origin type "ai" whose name is the AI's reason. Every round's
 * list is handed to [publish] before the next round (so a later round's failure keeps what the earlier ones found).
 */
class DailyRecommendations(
    private val ranker: SongRecommender,
    private val recommender: SongRecommender2,
) {
    suspend fun topUp(state: ListUiState, config: AiConfig, publish: suspend (List<PlaylistEntry>) -> Unit) {
        val entries = state.playlist.entries.toMutableList()
        if (entries.size >= 20 || !config.isComplete()) return
        val rankings = ranker.rankSongs()
        if (rankings.totalTracks == 0) {
            throw ApiException("\u66f2\u5e93\u8fd8\u6ca1\u6709\u6b4c\u66f2\uff1a\u5148\u626b\u63cf\u672c\u5730/WebDAV \u97f3\u6e90\u540e\u518d\u8bd5", null)
        }
        repeat(3) {
            val missingCount = 20 - entries.size
            if (missingCount <= 0) return
            val shown = entries.map { "${it.song.title} - ${it.song.artist}" } + state.list.map { "${it.name} - ${it.artist}" }
            val page = recommender.recommendSongs(rankings.copy(excludedTracks = rankings.excludedTracks + shown), config, missingCount)
            for (track in page.items) {
                val song = SongItem(track.item.id, "wy", track.item.name, track.item.artist, track.item.album)
                if (entries.none { it.song.source == song.source && it.song.id == song.id }) {
                    entries.add(PlaylistEntry(PlaylistOrigin("ai", song.id, track.reason.orEmpty()), song))
                }
            }
            publish(entries.toList())
        }
    }
}
