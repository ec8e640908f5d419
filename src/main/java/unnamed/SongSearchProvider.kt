/*
 * Searches a web music API by keyword and turns the JSON reply into metadata candidates tagged WY.
 * parseSongs builds the query URL, fetches the text through the HTTP client, walks result.songs
 * and maps each entry. search ranks those candidates by SongMatcher's score, while
 * searchCandidates normalizes the request first and returns them in reply order.
 */
package unnamed

import kotlin.math.abs

internal class SongSearchProvider(private val httpClient: HttpDownloader) : SearchProvider {
    /** The results ranked by SongMatcher's score (stable: equal scores keep the reply's order). */
    override suspend fun search(request: TextRequest): List<MetadataCandidate> =
        parseSongs(request).sortedByDescending { SongMatcher.scoreCandidate(it, request).score }

    suspend fun searchCandidates(request: TextRequest): List<MetadataCandidate> = parseSongs(TextRequest.normalize(request))

    suspend fun parseSongs(request: TextRequest): List<MetadataCandidate> {
        // An empty keyword returns an empty list without any network call.
        val keyword = extractKeyword(request).ifEmpty { return emptyList() }
        val url =
            "https://music.163.com/api/search/get/web?s=" +
                encodeUriSpaces(keyword) +
                "&type=1&offset=0&total=true&limit=10"
        val json = httpClient.fetchText(url, SearchHeaders.headers)
        // When the result.songs path does not resolve to what asMapNode accepts, the song list is
        // empty; entries that asArrayNode rejects map to null.
        val songs = asMapNode(resolvePath(json, "result", "songs")) ?: emptyList()
        val candidates =
            songs.map { song ->
                val songObject = asArrayNode(song) ?: return@map null
                // Artist names are trimmed, blanks are dropped and the rest joined by spaces; an
                // empty join becomes null when the candidate is built.
                val artist =
                    asMapNode(songObject["artists"])?.let { artists ->
                        artists.mapNotNull { artist ->
                            asArrayNode(artist)?.get("name").getStringValue()?.trim()
                                ?.takeIf(String::isNotEmpty)
                        }.joinToString(" ")
                    }
                val title =
                    songObject["name"].getStringValue()?.trim()
                        .takeIf { !it.isNullOrEmpty() }
                val album =
                    resolvePath(songObject, "album", "name").getStringValue()?.trim()
                        .takeIf { !it.isNullOrEmpty() }
                // The duration is read in milliseconds, so 215000 becomes 215.0 seconds; zero,
                // negative, NaN or infinite results give null.
                val duration =
                    songObject["duration"]
                        .getStringValue()
                        ?.toDoubleOrNull()
                        ?.let { value ->
                            (value / 1000.0).takeIf { seconds ->
                                abs(seconds) <= Double.MAX_VALUE && seconds > 0.0
                            }
                        }
                // An empty id or "0" gives no candidate id, while 12345 becomes wy:12345.
                val sourceId =
                    songObject["id"]
                        .getStringValue()
                        ?.trim()
                        ?.takeIf { it.isNotEmpty() && it != "0" }
                        ?.let { "wy:$it" }

                MetadataCandidate(
                    title = title,
                    artist = artist?.takeIf(String::isNotEmpty),
                    album = album,
                    source = SourceId.WY,
                    durationSec = duration,
                    candidateId = sourceId,
                )
            }

        // Only candidates with an artist or an album survive, so a title alone is not enough.
        return candidates.filterNotNull().filter { it.artist != null || it.album != null }
    }

    override val id: SourceId
        get() = SourceId.WY
}
