/*
 * Finds copies of a resolved song on other sources. It reads title, artist, duration and album
 * from the current request's JSON payload, then searches every other supported source in parallel
 * through the repository. It keeps only hits whose normalized title, variant flags, artist set and
 * duration agree with the payload, ranks them, and turns at most two per source into new requests
 * that copy the current source, quality and exact settings. The companion helpers are applied the
 * same way to both sides, so comparisons happen on canonical strings.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import java.util.regex.Pattern

class SongMatcher2(val library: SongRepository2) {

    suspend fun findMatches(
        current: ResolveRequest,
        sourceIds: List<String>,
    ): List<ResolveRequest> {
        // Drops the current platform, unsupported sources and duplicates, so each remaining source
        // is searched once.
        val candidates = sourceIds
            .filter { it != current.platform && it in library.supportedSources }.distinct()
        if (candidates.isEmpty()) return emptyList()

        // A malformed or non-object payload yields no matches instead of an exception.
        val resolvedJson = runCatching { Json.parseToJsonElement(current.payload).jsonObject }
            .getOrNull() ?: return emptyList()

        val songTitle = resolvedJson.stringOrNull("name")
            ?: resolvedJson.stringOrNull("songName")
            ?: resolvedJson.stringOrNull("title")
            ?: return emptyList()
        val songArtist = resolvedJson.stringOrNull("singer")
            ?: resolvedJson.stringOrNull("artist")
            ?: return emptyList()
        // The set is compared for exact equality below, so order and separators don't matter; "A /
        // B" and "b&a" both give {a, b}.
        val artists = splitArtists(songArtist)
        if (artists.isEmpty()) return emptyList()

        // Duration in seconds
        val song_mid = resolvedJson.longOrNull("interval")
            ?: resolvedJson.longOrNull("duration")
        val albumName = resolvedJson.stringOrNull("album").orEmpty()
        val album = normalizeName(albumName)

        // Query all candidate sources in parallel
        val resolved = coroutineScope {
            // Inside coroutineScope, if any search throws, the other searches are cancelled and
            // the exception propagates.
            candidates
                .map { srcId ->
                    async { library.search(srcId, songTitle, songArtist) }
                }.awaitAll()
                .flatten()
        }

        // groupBy keeps the sorted order within each source, so take(2) keeps each source's two
        // best-ranked hits.
        val matched = resolved
            .filter { song ->
                val duration = song.duration
                // Payload durations are seconds and result durations milliseconds; an interval of
                // 215 accepts 212000 to 218000, and a missing or non-positive payload duration
                // rejects every result.
                normalizeTitle(song.title) == normalizeTitle(songTitle) &&
                        variantFlags(song.title, song.album.orEmpty()) ==
                        variantFlags(songTitle, resolvedJson.stringOrNull("album").orEmpty()) &&
                        splitArtists(song.artist.orEmpty()) == artists &&
                        song_mid != null && song_mid > 0
                        && duration != null && duration > 0
                        && kotlin.math.abs(duration - song_mid * 1000L) <= 3_000L
            }
            .sortedWith(SongMatchComparator(this, album))
            .groupBy { it.source }
            .values
            .flatMap { it.take(2) }
            .map {
                ResolveRequest(
                    platform = it.source,
                    payload = it.extras,
                    source = current.source,
                    quality = current.quality,
                    exact = current.exact
                )
            }

        return matched
    }

    companion object {
        fun splitArtists(s: String): Set<String> {
            val separators = Pattern.compile("[/、,，&;；]+")
            val m = separators.matcher(s)
            // A run of separators counts as one split, and empty pieces are dropped after
            // normalization, so "A//B" gives {a, b}.
            val parts = if (!m.find()) listOf(s)
            else {
                val list = mutableListOf<String>()
                var lastEnd = 0
                do {
                    list.add(s.substring(lastEnd, m.start()))
                    lastEnd = m.end()
                } while (m.find())
                list.add(s.substring(lastEnd))
                list
            }
            return parts.map { normalizeName(it) }.filter { it.isNotEmpty() }.toSet()
        }

        /**
         * Keeps only lowercased letters and digits, so "Hello, World!" becomes "helloworld".
         */
        fun normalizeName(raw: String): String = raw.lowercase()
            .replace('（', '(').replace('）', ')')
            .filter { it.isLetterOrDigit() }

        fun normalizeTitle(raw: String): String {
            // Converting full-width parentheses first matters because the strip pattern only
            // matches ASCII parentheses.
            val t = raw.replace('（', '(').replace('）', ')')
            // Strip "original singer" and TV/movie theme-song annotations
            val strip = Pattern.compile(
                "\\((?:原唱[:： ].*?|(?:电视剧|电影|影视).*?(?:主题曲|片尾曲|插曲))\\)",
            )
            return normalizeName(strip.matcher(t).replaceAll(""))
        }

        /**
         * Returns the indices of the variant patterns found in title plus album; "Song (Live)"
         * gives {0}, so a live take never matches a studio take.
         */
        fun variantFlags(raw: String, rawAlbum: String): Set<Int> {
            val t = "$raw $rawAlbum"
            return buildSet {
                listOf(
                    "\\blive\\b|现场|演唱会",
                    "instrumental|karaoke|伴奏|纯音乐",
                    "remix|混音",
                    "sped.?up|加速",
                    "acoustic|不插电",
                    "试听|片段|铃声|radio.?edit",
                ).forEachIndexed { index, pattern ->
                    if (Regex(pattern, RegexOption.IGNORE_CASE).containsMatchIn(t)) add(index)
                }
            }
        }
    }
}
