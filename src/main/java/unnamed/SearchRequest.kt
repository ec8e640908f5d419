package unnamed

/** A lyrics lookup: the track's cache key, its title, artist and album, and whether to ignore remembered failures. */
data class SearchRequest(
    @JvmField val trackKey: String,
    @JvmField val title: String,
    @JvmField val artist: String? = null,
    @JvmField val album: String? = null,
    @JvmField val forceRefresh: Boolean = false,
    /** The track's duration in seconds (MediaHelper.matchesTrack); null: unknown. */
    @JvmField val duration: Double? = null,
    /** The song's source extras (MediaHelper.getMetadataValue); null: none. */
    @JvmField val extras: SourceExtras? = null,
)

/** In a coroutine's context: LyricsRepository.findLyrics neither reads nor writes its caches. */
class CacheBypass : kotlin.coroutines.AbstractCoroutineContextElement(Key) {
    companion object Key : kotlin.coroutines.CoroutineContext.Key<CacheBypass>
}

/** A remembered failed lookup: the query it was for, why it failed, and until when it holds. */
data class PersistentCacheEntry(val querySignature: String, val error: LyricsLookupError, val expiresAt: Long)
