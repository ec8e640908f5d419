package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The LyricsService the Koin modules declare (PlaybackService.loadLyrics asks it for ONLINE songs only).
 * A song that carries stored lyrics gets those (parsed by its lyricsFormat, as LocalLyricsLoader does for local songs).
 * Otherwise the LX scripts' `lyric` action is asked through [provider] (LyricFetcher): it reads only the song name and
 * singer of the request's payload, so the request is built from the song's title and artist on its platform (sourceId).
 * The answer's lyric and translation texts become one document (WordLyricParser: lines first, timed LRC lines as the
 * fallback). No provider, no answer or no lines: null (the player shows the empty state).
 * The TTML lookup asks the AMLL repository [amll] (none: no TTML lyrics) for the request's title and artist; its match
 * score (0.6 to 1) is kept in percent, 0.9 and up counting as HIGH confidence, 0.75 and up as MEDIUM, the rest LOW.
 */
class OnlineLyricsService(private val provider: LyricProvider?, private val amll: LyricsRepository? = null) : LyricsService {
    override val durationState = MutableStateFlow(0L)

    override suspend fun fetchTtmlLyrics(request: LyricsRequest): LyricsResult? {
        val repository = amll ?: return null
        val title = request.title ?: return null
        val outcome = repository.findLyrics(SearchRequest(title + "|" + (request.artist ?: ""), title, request.artist))
        if (outcome !is MatchFound) return null
        val confidence = when {
            outcome.score >= 0.9 -> ConfidenceLevel.HIGH
            outcome.score >= 0.75 -> ConfidenceLevel.MEDIUM
            else -> ConfidenceLevel.LOW
        }
        return OkLyricsResult(outcome.lyrics, outcome.lyricsId, (outcome.score * 100).toInt(), confidence, 0)
    }

    override suspend fun lyricsFor(song: SongScanItem): LyricsDocument? {
        val stored = song.lyrics
        if (!stored.isNullOrBlank()) {
            return LocalLyricsLoader.parse(stored, song.lyricsFormat)?.takeUnless { it.lines.isEmpty() }
        }
        val lyricProvider = provider ?: return null
        val payload = buildJsonObject {
            put("name", song.title)
            put("singer", song.artist ?: "")
        }.toString()
        // SLIP mended (job 12): the script platform is the one of the song's muslx link (its path); sourceId is the
        // library source ("online"), a key no script serves.
        val platform = MusicUtils.parseMuslxLink(song.path)?.platform ?: song.sourceId
        val request = ResolveRequest(platform, payload, song.lyricsSource ?: "", null, false)
        val result = lyricProvider.fetchLyric(request) ?: return null
        val text = result.lyric?.takeUnless { it.isBlank() } ?: return null
        return WordLyricParser.parse(text, result.translation ?: "", "").takeUnless { it.lines.isEmpty() }
    }
}
