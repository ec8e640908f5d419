/*
 * Looks up tracks, cover art and lyrics from a JSON music API. fetchPicUrl, fetchLyrics and
 * searchTracks first call gate and return null or an empty list when it is false, without making a
 * request. Every request goes through requestApi, which allows at most 50 calls per five minutes
 * under requestLock before it downloads and parses the body. searchTracks keeps up to 32 keyword
 * results, each valid for five minutes, under searchLock. findMatchingTracks filters those results
 * by normalized title and artist set.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlin.time.Duration.Companion.minutes

class MusicRepository(
    private val client: HttpDownloader,
    private val gate: GateSource,
) {
    suspend fun findMatchingTracks(
        title: String,
        artist: String?,
        album: String?,
    ): List<GdTrack> {
        // Without an artist nothing can match, so no search is made.
        if (artist == null || artist.isBlank()) return emptyList()
        val expectedTitle = title.normalizeName()
        // Artist order and separators do not matter: "Foo / Bar" and "bar、FOO" both give {foo,
        // bar}.
        val expectedArtists = splitArtistNames(artist)
        return searchTracks(title, artist)
            .filter {
                // Titles must be equal after normalizing, so "Ｈｅｌｌｏ!" equals "hello"; the artist
                // sets must be equal, and overlapping is not enough.
                it.name.normalizeName() == expectedTitle &&
                    splitArtistNames(it.artist) == expectedArtists
            }
            .sortedWith(TrackMatchSorter(album, this))
    }

    suspend fun fetchPicUrl(track: GdTrack): String? {
        if (!gate.invoke()) return null
        val picId = track.picId ?: return null
        val query = "types=pic&id=${picId.encodeUriSpaces()}&size=500"
        val response = requestApi(query)
        val picUrl = (response.jsonObject["url"] as? JsonPrimitive)?.contentOrNull?.trim()
        // Only an http or https URL containing no whitespace is returned; anything else gives
        // null.
        if (picUrl?.matches(Regex("^https?://\\S+$")) != true) return null
        return picUrl
    }

    suspend fun fetchLyrics(track: GdTrack): LyricsHit? {
        if (!gate.invoke()) return null
        val query = "types=lyric&id=${track.lyricId.encodeUriSpaces()}"
        val response = requestApi(query)
        val lyricsData = response.jsonObject
        // A missing or blank lyric yields null, while a missing translation only leaves that field
        // null.
        val lyric = (lyricsData["lyric"] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() } ?: return null
        val translationLrc = (lyricsData["tlyric"] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
        return LyricsHit(lyric, "lrc", translationLrc)
    }

    suspend fun searchTracks(title: String, artist: String?): List<GdTrack> {
        if (!gate.invoke() || title.isBlank()) return emptyList()
        // Blank parts are dropped, so a null artist searches by title alone.
        val keyword = listOf(title.trim(), artist?.trim().orEmpty())
            .filter { it.isNotEmpty() }
            .joinToString(" ")
        // The lock is held for the whole lookup, including the network request.
        searchLock.withLock {
            val currentTime = clock()
            searchCache[keyword]?.let { cached ->
                if (currentTime - cached.first < 5.minutes.inWholeMilliseconds) {
                    return cached.second
                }
            }

            val query = "types=search&name=${keyword.encodeUriSpaces()}&count=20&pages=1"
            // A response that is not a JSON array throws instead of caching an empty result.
            val response = (requestApi(query) as? JsonArray) ?: error("GD 音乐台搜索返回结构无效")
            val tracks = response.mapNotNull { element ->
                val item = element as? JsonObject ?: return@mapNotNull null
                // Items lacking a source are kept; only an explicit different source is dropped.
                if (item.stringOrNull("source")?.let { it != "netease" } == true) return@mapNotNull null
                val id = item.stringOrNull("id") ?: return@mapNotNull null
                val title = item.stringOrNull("name") ?: return@mapNotNull null
                // Blank artist entries are skipped and an item with no artist array is dropped;
                // one whose names are all blank is dropped just below.
                val artistNames = (item["artist"] as? JsonArray)?.mapNotNull {
                    (it as? JsonPrimitive)?.contentOrNull?.takeIf { v -> v.isNotBlank() }
                } ?: return@mapNotNull null
                val artistName = artistNames.joinToString(" / ")
                if (artistName.isBlank()) return@mapNotNull null
                GdTrack(
                    id = id,
                    name = title,
                    artist = artistName,
                    album = item.stringOrNull("album"),
                    lyricId = item.stringOrNull("lyric_id") ?: id,
                    picId = item.stringOrNull("pic_id"),
                )
            }
            // Evicts the earliest-inserted keyword; re-storing an existing keyword keeps its
            // original place in the order.
            if (searchCache.size >= 32) {
                searchCache.remove(searchCache.keys.first())
            }
            searchCache[keyword] = clock() to tracks
            return tracks
        }
    }

    suspend fun requestApi(query: String): JsonElement {
        // Allows at most 50 requests within a sliding five-minute window.
        requestLock.withLock {
            val current = clock()
            // Drops timestamps at or before now minus 300000 ms, so a call made exactly five
            // minutes ago no longer counts.
            while (requestTimestamps.firstOrNull()?.let { it <= current - 5.minutes.inWholeMilliseconds } == true) {
                requestTimestamps.removeFirst()
            }
            // The 51st call in the window throws status 429 without any network request.
            if (requestTimestamps.size >= 50) throw HttpStatusException(429)
            // The slot is recorded before the download, so a failed fetch still counts toward the
            // limit.
            requestTimestamps.addLast(current)
        }
        val url = "https://music-api.gdstudio.xyz/api.php?source=netease&$query"
        return Json.parseToJsonElement(client.fetchText(url, emptyMap()))
    }

    private val requestLock = Mutex()

    /**
     * Milliseconds since the epoch; all window and cache ages are compared against it.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    private val requestTimestamps = ArrayDeque<Long>()

    private var searchCache = LinkedHashMap<String, Pair<Long, List<GdTrack>>>()

    private val searchLock = Mutex()

    companion object {
        // Splits on runs of /, 、, commas, & or semicolons, normalizes each part and drops empty
        // ones.
        @JvmStatic
        fun splitArtistNames(raw: String): Set<String> =
            raw.split(Regex("[/、,，&;；]+"))
                .map { it.normalizeName() }
                .filter { it.isNotEmpty() }
                .toSet()

        // Keeps only letters and digits after NFKC and lowercasing, so spaces and punctuation
        // never affect a match.
        @JvmStatic
        fun String.normalizeName(): String =
            normalizeNfkc().lowercase().filter { it.isLetterOrDigit() }

        // A missing, non-primitive, JSON null or blank value gives null; any other value comes
        // back trimmed.
        @JvmStatic
        fun JsonObject.stringOrNull(key: String): String? =
            (this[key] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }

        // NFKC form of the text (full-width letters and digits become their plain forms).
        private fun String.normalizeNfkc(): String = java.text.Normalizer.normalize(this, java.text.Normalizer.Form.NFKC)

        // Query-string form of a value: URL-encoded, with spaces as %20.
        private fun String.encodeUriSpaces(): String = java.net.URLEncoder.encode(this, "UTF-8").replace("+", "%20")
    }
}
