package unnamed

/** One match of a platform search, as searchWithTimeout returns it. */
interface CachedResult1
