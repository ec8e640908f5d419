package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

class LinkResolver(val resolvers: ArrayList<ResultContinuation10>) {

    val cache = ItemStore()

    suspend fun resolve(m: OnlineCoverQuery, set: Set<String>): Any {
        val title = m.title.trim().toString()
        // A blank title returns NO_MATCH before the cache or any source is consulted.
        if (title.isEmpty()) return ResolvedResult(MatchFailure.NO_MATCH)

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
            if (ScrapeUtilsKt.areEqual(entry.queryKey, key) && entry.expiresAt > System.currentTimeMillis()) {
                return ResolvedResult(MatchFailure.NO_MATCH)
            }
        }

        // Set when a source throws, so the miss is reported as a network failure and not cached.
        var failed = false

        for (resolver in resolvers) {
            try {
                val url = resolver.resolve(m) as String?
                if (url == null || url.isEmpty() || set.contains(url) || !urlPattern.containsMatch(url)) continue
                val id = resolver.id
                return LinkMatch(url, id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failed = true
            }
        }

        val result = if (failed) MatchFailure.NETWORK else MatchFailure.NO_MATCH

        if (result == MatchFailure.NO_MATCH && set.isEmpty()) {
            // A miss is cached for 45 * 60 * 1000 = 2,700,000 ms. Failures and filtered lookups
            // are never cached.
            cache.put(m.songId, NegativeCacheEntry(System.currentTimeMillis() + 45 * 60 * 1000L, key))
        }

        return ResolvedResult(result)
    }

    companion object {
        init {
            // read for its class initialisation
            ItemStore.json
        }

        @JvmField
        val urlPattern = Pattern("^https?://", 0)

        @JvmField
        val jsonFormat: JsonFormat = JsonFormats.shared

        @JvmField
        val keySerializer: KSerializer<List<String>> = ListSerializer(String.serializer())
    }
}
