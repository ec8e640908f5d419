/*
 * Finds a front-cover image URL for a song by searching MusicBrainz recordings by title and album,
 * then querying the Cover Art Archive for matching releases. searchRecordings caches its parsed
 * candidates under a mutex for five minutes, keeping at most 32 entries, unless the coroutine
 * context carries CoverCacheBypass. findCoverUrl keeps only candidates whose normalized title and
 * artist equal the query's and that SongMatcher does not flag for review. It returns the first
 * front image found, served over https.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject

class CoverArtFetcher(private val client: HttpDownloader) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val mutex = Mutex()
    /**
     * The key is the trimmed title and trimmed album (or null), so the artist is not part of the
     * key. The value pairs the fetch time with the candidates. mutableMapOf keeps insertion order,
     * so eviction drops the oldest insert.
     */
    private val cache = mutableMapOf<List<String?>, Pair<Long, List<RecordingCandidate>>>()
    private val CACHE_TTL_MS = 5 * 60_000L
    private val MAX_CACHE_SIZE = 32

    private val headers = mapOf(
        "User-Agent" to "Muses/0.9 (https://muses.example/music)",
        "Accept" to "application/json",
    )

    suspend fun findCoverUrl(query: OnlineCoverQuery): String? {
        val artistName = query.artist
        // Without an artist the artist comparison below can never pass, so this returns before any
        // network request.
        if (artistName.isNullOrBlank()) return null

        // The limit of 100 goes only into TextRequest for scoring; the MusicBrainz URL asks for 15
        // recordings on its own.
        val textRequest = TextRequest(
            sourceId = query.songId,
            title = query.title,
            artist = query.artist,
            album = query.album,
            limit = 100
        )
        val candidates = searchRecordings(textRequest)
        val matched = candidates
            .filter { candidate ->
                val metadata = candidate.metadata
                val meta = metadata.artist ?: return@filter false
                if (meta.isBlank()) return@filter false
                if (normalizeKey(metadata.title) != normalizeKey(query.title)) return@filter false
                if (normalizeKey(meta) != normalizeKey(query.artist)) return@filter false
                val c = SongMatcher.scoreCandidate(metadata, textRequest)
                !c.needsReview
            }
            .sortedWith(compareByDescending<RecordingCandidate> { candidate ->
                normalizeKey(candidate.metadata.album) == normalizeKey(query.album)
            })
            .distinctBy { candidate -> candidate.id }
            .take(3)

        for (candidate in matched) {
            val id = candidate.id ?: continue
            // Only ids shaped like a 36-character hex-and-hyphen UUID are put into the archive
            // URL.
            if (!Regex("[0-9a-fA-F-]{36}").matches(id)) continue
            val release = try {
                withContext(Dispatchers.IO) {
                    Json.parseToJsonElement(client.fetchText("https://coverartarchive.org/release/$id", headers)).jsonObject
                }
            } catch (e: HttpStatusException) {
                // A 404 means no cover art for that release, so the next candidate is tried. Any
                // other status aborts the whole lookup.
                if (e.statusCode == 404) continue
                throw e
            }
            val images = (release["images"] as? JsonArray)?.mapNotNull { it as? JsonObject }
                ?: emptyList()
            val image = images.firstOrNull { image ->
                val front = image["front"] as? JsonPrimitive ?: return@firstOrNull false
                front.booleanOrNull == true
            } ?: continue
            val thumbnails = image["thumbnails"] as? JsonObject
            // The 1200-pixel thumbnail is preferred over the full image. If neither is present,
            // the next candidate is tried.
            val u = thumbnails?.optString("1200") ?: image.optString("image") ?: continue
            if (u.startsWith("https://")) return u
            if (u.startsWith("http://")) return "https://" + u.removePrefix("http://")
        }
        return null
    }

    private suspend fun searchRecordings(request: TextRequest): List<RecordingCandidate> {
        if (request.title.isBlank()) return emptyList()
        val cacheKey = listOf(request.title.trim(), request.album?.trim())
        val skipCache = coroutineContext[CoverCacheBypass.Key] != null
        // The lock is held across the network fetch, so concurrent searches run one at a time, and
        // a second caller for the same key reads the freshly cached result.
        return mutex.withLock {
            if (!skipCache) {
                val cached = cache[cacheKey]
                // Entries older than 300000 ms are refetched. Expired entries stay in the map
                // until overwritten or evicted.
                if (cached != null && (clock() - cached.first) < CACHE_TTL_MS) {
                    return@withLock cached.second
                }
            }
            val query = buildString {
                append("recording:")
                append(quoteLucene(request.title.trim()))
                val album = request.album
                if (!album.isNullOrBlank()) {
                    append(" AND release:")
                    append(quoteLucene(album.trim()))
                }
            }
            val url = "https://musicbrainz.org/ws/2/recording/?query=${
                encodeUriSpaces(query)
            }&fmt=json&limit=15"
            val payload = client.fetchText(url, headers)
            val root = Json.parseToJsonElement(payload).jsonObject
            val items = root["recordings"] as? JsonArray
                ?: throw IllegalStateException("MusicBrainz 搜索返回结构无效")
            val candidates = items.mapNotNull { item ->
                val obj = item as? JsonObject ?: return@mapNotNull null
                val title = obj.optString("title") ?: return@mapNotNull null
                val artistCredit = obj["artist-credit"] as? JsonArray
                // Credits are concatenated as name plus join phrase, so "A" with " & " followed by
                // "B" gives "A & B". A blank result becomes null and is rejected by findCoverUrl.
                val artist = (artistCredit ?: emptyList<JsonElement>())
                    .joinToString("") { credit ->
                        val creditObj = credit as? JsonObject
                        (creditObj?.optString("name") ?: "") + (creditObj?.optString("joinphrase") ?: "")
                    }
                    .takeIf { it.isNotBlank() }
                // At most five releases per recording are used, so 15 recordings yield at most 75
                // candidates.
                val releases = (obj["releases"] as? JsonArray)
                    ?.mapNotNull { it as? JsonObject }
                    ?.take(5)
                    ?: emptyList()
                val metadata = MetadataCandidate(
                    source = SourceId.MUSICBRAINZ,
                    title = title,
                    artist = artist,
                    durationSec = obj.optString("length")?.toDoubleOrNull()?.div(1000.0)?.takeIf { it.isFinite() && it > 0.0 },
                    recordingId = obj.optString("id")?.let { "musicbrainz:$it" },
                    versionInfo = obj.optString("disambiguation"),
                    candidateId = obj.optString("id")?.let { "musicbrainz:$it" },
                )
                // A recording without releases still yields one candidate with a null id.
                // findCoverUrl then skips it at the id check.
                if (releases.isEmpty()) {
                    return@mapNotNull listOf(RecordingCandidate(metadata = metadata, id = null))
                }
                releases.map { release ->
                    RecordingCandidate(
                        metadata = metadata.copy(
                            album = release.optString("title"),
                            releaseId = release.optString("id")?.let { "musicbrainz:$it" },
                            candidateId = metadata.candidateId?.let { it + ":" + (release.optString("id") ?: "") },
                        ),
                        id = release.optString("id")
                    )
                }
            }.flatten()
            val result = candidates.toList()
            if (!skipCache) {
                if (cache.size >= MAX_CACHE_SIZE) {
                    // This check runs before the insert, even when cacheKey is already present.
                    cache.remove(cache.keys.first())
                }
                cache[cacheKey] = Pair(clock(), result)
            }
            result
        }
    }

    companion object {
        /**
         * The result keeps only letters and digits after lowercasing, so "Don't Stop!" and "dont
         * stop" both give "dontstop". A null input gives an empty key.
         */
        fun normalizeKey(s: String?): String {
            return buildString {
                val nfkc = normalizeNfkc(s ?: "")
                nfkc.lowercase().forEach { char ->
                    if (char.isLetterOrDigit()) append(char)
                }
            }
        }

        /**
         * The value is wrapped in double quotes with backslashes and quotes escaped, so it stays
         * one Lucene phrase. For example, 12" Mix becomes "12\" Mix".
         */
        fun quoteLucene(s: String): String {
            return buildString {
                append('"')
                for (ch in s) {
                    when (ch) {
                        '\\' -> append("\\\\")
                        '"' -> append("\\\"")
                        else -> append(ch)
                    }
                }
                append('"')
            }
        }
    }
}

/** One MusicBrainz recording as a cover candidate: its text metadata and one release id (null: no release). */
data class RecordingCandidate(val metadata: MetadataCandidate, val id: String?)

/** In a coroutine's context: CoverArtFetcher's recording search neither reads nor writes its cache (a forced lookup). */
class CoverCacheBypass : kotlin.coroutines.AbstractCoroutineContextElement(Key) {
    /**
     * The companion is the Key that searchRecordings passes to coroutineContext[...] to detect the
     * bypass.
     */
    companion object Key : kotlin.coroutines.CoroutineContext.Key<CoverCacheBypass>
}

// The primitive at key as text (strings and numbers alike), else null.
private fun JsonObject.optString(key: String): String? = (this[key] as? JsonPrimitive)?.let { if (it.isString || it.content != "null") it.content else null }
