/*
 * Returns an artist profile for one cache key, serving the stored copy while it is under six hours
 * old and otherwise fetching a fresh one with a ten-second limit. Entries are pairs of profile and
 * write time in the repository's shared map. That map is read and written only while locked, and
 * after each store it is trimmed back to 32 entries.
 */
package unnamed

import kotlinx.coroutines.withTimeout

internal class CachedResultFetcher(
    private val cache: ArtistSongsRepository,
    private val forceRefresh: Boolean,
    private val cacheKey: String,
    private val fetchAction: OnlineArtistRef,
) {
    suspend fun fetch(): ArtistProfile {
        val map = cache.cacheEntries
        val cachedEntry = synchronized(map) {
            map[cacheKey]
        }

        // 缓存在 6 小时内有效。
        if (!forceRefresh && cachedEntry != null &&
            (System.currentTimeMillis() - cachedEntry.second) in 0L..21_600_000L
        ) return cachedEntry.first

        // If the fetch runs past 10 s, withTimeout throws and nothing is stored.
        val profile = withTimeout(10_000L) {
            cache.fetchProfile(fetchAction)
        }

        synchronized(map) {
            map[cacheKey] = Pair(profile, System.currentTimeMillis())
            // 超出容量时淘汰最早写入的条目。
            while (cache.cacheEntries.size > 32) {
                val entries = cache.cacheEntries
                val keys = entries.keys
                // The key removed is the first one in the map's own iteration order.
                val key = keys.first()
                entries.remove(key)
            }
        }

        return profile
    }
}
