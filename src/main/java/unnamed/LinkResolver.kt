package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json

class LinkResolver(val resolvers: ArrayList<CoverSearch>) {

    @JvmField val cache = java.util.concurrent.ConcurrentHashMap<String, NegativeCacheEntry>()

    suspend fun resolve(m: OnlineCoverQuery, set: Set<String>): Any {
        val title = m.title.trim().toString()
        // A blank title returns NO_MATCH before the cache or any source is consulted.
        if (title.isEmpty()) return CoverFailure(CoverFailureReason.NO_MATCH)

        var artist: String? = m.artist
        if (artist != null) artist = artist.trim().toString()
        var album: String? = m.album
        if (album != null) album = album.trim().toString()

        val parts = ResultUtils.listOfArray(arrayOf(title, artist ?: "", album ?: ""))
        // A null artist or album is encoded as an empty string, so changing any field gives a
        // different key.
        val key = jsonFormat.encodeToString(keySerializer, parts)

        val entry = cache.get(m.songId)

        // A cached miss counts only with an empty exclusion set, the same key and an unexpired
        // entry.
        if (set.isEmpty() && entry != null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(entry.queryKey, key) && entry.expiresAt > System.currentTimeMillis()) {
                return CoverFailure(CoverFailureReason.NO_MATCH)
            }
        }

        // Set when a source throws, so the miss is reported as a network failure and not cached.
        var failed = false

        for (resolver in resolvers) {
            try {
                val url = resolver.search(m) as String?
                if (url == null || url.isEmpty() || set.contains(url) || !urlPattern.containsMatchIn(url)) continue
                val id = resolver.id
                return CoverFound(url, id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failed = true
            }
        }

        val result = if (failed) CoverFailureReason.NETWORK else CoverFailureReason.NO_MATCH

        if (result == CoverFailureReason.NO_MATCH && set.isEmpty()) {
            // A miss is cached for 45 * 60 * 1000 = 2,700,000 ms. Failures and filtered lookups
            // are never cached.
            cache.put(m.songId, NegativeCacheEntry(System.currentTimeMillis() + 45 * 60 * 1000L, key))
        }

        return CoverFailure(result)
    }

    companion object {
        init {
            // read for its class initialisation
            Json.Default
        }

        @JvmField
        val urlPattern = Regex("^https?://")

        @JvmField
        val jsonFormat: Json = Json.Default

        @JvmField
        val keySerializer: KSerializer<List<String>> = ListSerializer(String.serializer())
    }
}

/**
 * The player's artwork lookup (PlayerViewModel.lyricsFetcher; in the first commit PlayerViewModel holds the LinkResolver
 * itself): the playing song's id, title, artist and album go through the resolvers in order, skipping the URLs in
 * excluded (covers that failed to load for this song).
 */
fun LinkResolver.asTrackInfoFetcher(): TrackInfoFetcher = TrackInfoFetcher { request, excluded ->
    when (val result = resolve(OnlineCoverQuery(request.id, request.title, request.artist, request.album), excluded)) {
        is CoverFound -> FetchSuccess(result.url)
        is CoverFailure -> FetchFailure(null)
        else -> FetchFailure(null)
    }
}
