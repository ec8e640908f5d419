package unnamed

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The LyricsService the Koin modules declare (PlaybackService.loadLyrics asks it for ONLINE songs only).
 * A song that carries stored lyrics gets those (parsed by its lyricsFormat, as LocalLyricsLoader does for local songs).
 * Otherwise the LX scripts' `lyric` action is asked through [provider] (LyricFetcher): it reads only the song name and
 * singer of the request's payload, so the request is built from the song's title and artist on its platform (sourceId).
 * The answer's lyric and translation texts become one document (WordLyricParser: lines first, timed LRC lines as the
 * fallback). No provider, no answer or no lines: null (the player shows the empty state).
 */
class OnlineLyricsService(private val provider: LyricProvider?) : LyricsService {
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
