/*
 * Answers one search query from the SearchRepository cache or from a MusicSource. invoke reads the
 * entry under repo.cacheLock, and on a bypass, miss or stale entry it fetches through
 * fetchAndCache, which holds repo.fetchLimiter for the call. When locked is set, repo.gate is
 * taken first, so that path takes the gate, then the limiter. cacheLock is released during the
 * fetch and taken again only to store the result and trim the map.
 */
package unnamed

/**
 * Returns a cached response younger than 30 seconds unless the cache is bypassed;
 * otherwise fetches, optionally under the repository gate, and caches the result
 * (keeping at most 64 entries).
 */
class CachedFetcher(
    private val repo: SearchRepository,
    private val bypassCache: Boolean,
    private val locked: Boolean,
    private val key: CacheKey,
    private val source: MusicSource,
    private val pageSize: Int,
    private val mode: Byte
) {
    suspend operator fun invoke(): SearchResponse {
        val cached = synchronized(repo.cacheLock) { repo.cache[key] }
        if (!bypassCache) {
            // The age must fall in 0 until 30000 clock units. With a timestamp of 1000, a now of
            // 30999 is a hit and 31000 is a miss; a clock behind the timestamp also misses.
            if (cached != null && repo.clock.now() - cached.timestamp in 0L until 30000L) {
                return cached.response
            }
        }
        val response = if (!locked) {
            fetchAndCache(repo, source, key, pageSize, mode)
        } else {
            repo.gate.acquire()
            try {
                fetchAndCache(repo, source, key, pageSize, mode)
            } finally {
                repo.gate.release()
            }
        }
        synchronized(repo.cacheLock) {
            repo.cache[key] = CacheEntry(response, repo.clock.now())
            // Each pass removes whichever key the map iterates first, until 64 entries remain.
            while (repo.cache.size > 64) {
                repo.cache.remove(repo.cache.keys.first())
            }
        }
        return response
    }

    companion object {
        private suspend fun fetchAndCache(
            repo: SearchRepository,
            source: MusicSource,
            key: CacheKey,
            pageSize: Int,
            mode: Byte
        ): SearchResponse {
            repo.fetchLimiter.acquire()
            try {
                return source.fetch(key.query, pageSize, mode)
            } finally {
                repo.fetchLimiter.release()
            }
        }
    }
}
