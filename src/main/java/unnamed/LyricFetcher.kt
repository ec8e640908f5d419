/*
 * Adapts a SongFetcher to LyricProvider, fetching lyrics and covers by song name and artist;
 * ordinary failures become null while cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * 歌词与封面提供者（包装 SongFetcher）
 */
class LyricFetcher(private val songFetcher: SongFetcher) : LyricProvider {

    /** 按歌曲名、艺人调取歌词，失败时返回 null */
    override suspend fun fetchLyric(request: ResolveRequest): LyricResult? = try {
        val name = request.name
        val artist = request.artist
        // A result flagged as failed yields null; otherwise its lyric, translation, language and
        // source are copied into a LyricResult.
        songFetcher.getPlaybackUrl(name, MediaKind.LYRIC, "歌词") { source -> source.lyric(name, artist) }
            .takeUnless { it.isFailed }?.let { result ->
                LyricResult(result.lyric, result.translation, result.language, result.source)
            }
    } catch (e: CancellationException) {
        // Caught before the general handler so a cancelled coroutine is not swallowed as null.
        throw e
    } catch (e: Exception) {
        null
    }

    /** 按歌曲名、艺人调取封面，结果为空白时返回 null */
    override suspend fun fetchCover(request: ResolveRequest): String? = try {
        val name = request.name
        val artist = request.artist
        songFetcher.getPlaybackUrl(name, MediaKind.PIC, "封面") { source -> source.cover(name, artist) }
            .takeIf { it.isBlank().not() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
