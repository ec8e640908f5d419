/*
 * Resolves a song request to a playable online URL and caches each result for one minute. The
 * cache key joins the song key, the chosen quality and the remote resolver's cache key. On a miss,
 * resolve calls resolveRemote directly when no fallback resolver is bound. Otherwise it runs
 * TrackSourceResolver under a 30-second limit, which calls back into resolve(request, quality,
 * timings), resolveCandidate and findCandidates. keyFilter and recentKeys are updated by building
 * a new map and swapping it in with compareAndSet, retrying on conflict instead of locking.
 * resolveRemote wraps every attempt in analytics events and adds its script, probe and attempt
 * timings to the extras map passed in.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.error.KoinApplicationAlreadyStartedException

class SourceRepository(
    private val fetcher: SongFetcher,
    private val fallbackResolver: SongMatcher2?,
    private val settings: Settings2,
    private val logger: SettingsStore,
    private val remoteResolver: SongFetcher
) : SourceResolver {

    /**
     * Last resort in selectTrack when neither the request nor the stored preference yields a
     * quality.
     */
    private val fallbackTrack = AudioQuality.DEFAULT
    /**
     * Resolved results keyed by formatKey output; resolve caps it at 32 entries on write and drops
     * entries older than 60 seconds on read.
     */
    @JvmField val keyFilter = CacheHolder<String, CachedResult>(2)
    /**
     * Last-use time marks for up to 64 keys; only remember writes here.
     */
    private val recentKeys = CacheHolder<String, MarkEntry>(3)

    /**
     * Hands the key to keyFilter even when blank, then stamps non-blank keys with the current
     * time, rebuilding and swapping the whole map until no other writer intervened.
     */
    fun remember(key: String) {
        keyFilter.remember(key)
        if (key.isBlank()) return
        val now = TimeSource.Monotonic.markNow()
        val current = recentKeys.flow
        while (true) {
            val originalMap = current.value
            var currentMap = originalMap
            // Evict the oldest entry once the limit is reached
            if (currentMap.size >= 64 && !currentMap.containsKey(key)) {
                // The largest elapsed time marks the oldest entry, so a 64-entry map receiving a
                // new key drops one and stays at 64; an existing key is only restamped.
                val toRemove = currentMap.entries.maxByOrNull { it.value.mark.elapsedNow() }?.key
                if (toRemove != null) {
                    currentMap = currentMap - toRemove
                }
            }
            val newEntry = MarkEntry(now)
            val updatedMap = if (currentMap.isEmpty()) {
                Collections.singletonMap(key, newEntry)
            } else {
                LinkedHashMap(currentMap).apply { put(key, newEntry) }
            }
            // A failed swap means another writer replaced the map, so the loop rereads
            // current.value and rebuilds from it.
            if (current.compareAndSet(originalMap, updatedMap)) break
        }
    }

    /**
     * Empty parts keep their separators, so a missing quality with base key "a" and remote key "r"
     * gives "a||r".
     */
    suspend fun formatKey(request: ResolveRequest, quality: AudioQuality?): String {
        val baseKey = SongKeyUtils.cacheKeys(request).firstOrNull() ?: ""
        val remoteId = remoteResolver.buildCacheKey()
        return "$baseKey|${quality?.key ?: ""}|$remoteId"
    }

    override suspend fun resolve(request: ResolveRequest): OnlinePlayableUrl {
        val currentCache = keyFilter.flow
        // Quality is chosen before the key is built, so each quality gets its own cache entry.
        val track = selectTrack(request)
        val key = formatKey(request, track)

        // Cached results stay valid for one minute
        val cached = currentCache.value[key]?.let { entry ->
            if (entry.timestamp.elapsedNow().inWholeMilliseconds <= 60_000L) {
                entry.result
            } else {
                // An expired entry is removed with its own compare-and-set loop, then null falls
                // through to a fresh resolve.
                var currentState = currentCache.value
                while (true) {
                    val newState = currentState - key
                    if (currentCache.compareAndSet(currentState, newState)) break
                    currentState = currentCache.value
                }
                null
            }
        }

        if (cached != null) {
            val mappedReq = cached.request
            // Restores the request mapping saved with the result, or maps the request to itself
            // when none was saved.
            ItemStore.replaceItem(request, mappedReq ?: request)
            val allExtras = cached.extras + ("cacheHit" to 1L)
            return cached.copy(track = track.key, extras = allExtras)
        }

        val extras = LinkedHashMap<String, Long>()
        val start = TimeSource.Monotonic.markNow()

        // Without a fallback resolver there is a single attempt with strictQuality off, and the
        // request maps to itself.
        val playable = if (fallbackResolver == null) {
            resolveRemote(request, track, false, extras).also {
                ItemStore.replaceItem(request, request)
            }
        } else {
            // A timeout yields null, which becomes a FetchException.
            withTimeoutOrNull(30_000L) {
                TrackSourceResolver(track, this@SourceRepository, request, extras)(this)
            } ?: throw FetchException("寻找可播放音源超时，请稍后重试", null)
        }

        // Later maps win on duplicate keys, so this call's extras override the playable's own, and
        // "total" overrides both.
        val totalExtras = playable.extras + extras + ("total" to start.elapsedNow().inWholeMilliseconds)
        val finalResult = playable.copy(
            track = track.key,
            request = ItemStore.resolveItem(request),
            extras = totalExtras
        )

        val cacheTimestamp = TimeSource.Monotonic.markNow()
        var cacheState = currentCache.value
        while (true) {
            // Eviction only happens when the map is full and the key is new, since overwriting an
            // existing key does not grow it.
            val doCleanup = cacheState.size >= 32 && !cacheState.containsKey(key)
            var workingMap = cacheState
            // Evict the oldest entry once the limit is reached
            if (doCleanup) {
                val oldestKey = cacheState.entries.maxByOrNull { it.value.timestamp.elapsedNow() }?.key
                if (oldestKey != null) {
                    workingMap = cacheState - oldestKey
                }
            }
            val newValue = CachedResult(finalResult, cacheTimestamp)
            val finalMap = if (workingMap.isEmpty()) {
                Collections.singletonMap(key, newValue)
            } else {
                LinkedHashMap(workingMap).apply { put(key, newValue) }
            }
            if (currentCache.compareAndSet(cacheState, finalMap)) break
            // On a lost swap, retry against the latest map.
            cacheState = currentCache.value
        }

        return finalResult
    }

    suspend fun resolveRemote(
        request: ResolveRequest,
        quality: AudioQuality?,
        forceNetwork: Boolean,
        timings: LinkedHashMap<String, Long>
    ): OnlinePlayableUrl {
        // Session fields come from the coroutine context element when present; otherwise
        // placeholder values are used.
        val sessionCtx = currentCoroutineContext()[LinkedCache.ALLOCATOR]?.entries
            ?: mapOf(
                "session_basis" to "unknown",
                "session" to "未知",
                "song" to "未知"
            )

        val resolveContext = sessionCtx + mapOf(
            "platform" to request.platform,
            "quality" to (quality?.key ?: ""),
            "result" to "resolve"
        )

        // Analytics errors are swallowed, so logging cannot abort a resolve.
        try {
            Analytics.logEvent("resolve_attempt", resolveContext)
        } catch (ignored: Throwable) {
        }

        val targetType = parseDurationMillis(request)
        // Its value is booked as probe time in the finally block; ResolveBlock receives it with
        // the session context and duration.
        val trackingWrapper = Ref.LongRef()
        val operationStart = TimeSource.Monotonic.markNow()

        return try {
            val responseData = fetcher.resolvePlayback(
                source = request.platform,
                musicInfo = request.songId,
                quality = quality,
                userTriggered = false,
                accept = ResolveBlock(this, sessionCtx, trackingWrapper, targetType),
                strictQuality = forceNetwork
            ) as LxMusicUrl

            val correctedQuality = responseData.quality?.key ?: ""
            val successInfo = sessionCtx + mapOf("quality" to correctedQuality, "result" to "success")
            try {
                Analytics.logEvent("resolution_success", successInfo)
            } catch (ignored: Throwable) {
            }

            OnlinePlayableUrl(responseData.url, responseData.quality?.key, responseData.sourceName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: WrappedException) {
            throw FetchException(e.message ?: "在线音源解析失败", e)
        } catch (e: ResolveFailure) {
            throw FetchException(e.message ?: "在线音源解析失败", e)
        } catch (e: Exception) {
            // Any other failure, including a response that is not an LxMusicUrl, becomes a
            // FetchException carrying the original message.
            throw FetchException("在线音源解析异常：${e.message}", e)
        } finally {
            val elapsedMs = operationStart.elapsedNow().inWholeMilliseconds
            val finishInfo = sessionCtx + mapOf("elapsed_ms" to elapsedMs.toString(), "platform" to request.platform)
            try {
                Analytics.logEvent("resolve_attempt_end", finishInfo)
            } catch (ignored: Throwable) {
            }

            // Time not spent probing is attributed to the script
            timings["script"] = (timings["script"] ?: 0L) + maxOf(0L, elapsedMs - trackingWrapper.element)
            // Example: 900 ms elapsed with 300 ms probed adds 600 to script, 300 to probe and 1 to
            // attempts. maxOf keeps script from going negative, and totals accumulate across
            // attempts that share the map.
            timings["probe"] = (timings["probe"] ?: 0L) + trackingWrapper.element
            timings["attempts"] = (timings["attempts"] ?: 0L) + 1L
        }
    }

    /**
     * The requested quality is used only when the flag is set, the key is non-blank and fromKey
     * returns a value; otherwise the stored preference, then the default.
     */
    suspend fun selectTrack(request: ResolveRequest) = (if (request.useRequestedQuality) {
        request.requestedQuality?.takeIf { !it.isBlank() }?.let { AudioQuality.fromKey(it) }
    } else null)
        ?: logger.loadPreferredQuality()
        ?: fallbackTrack

    /** The script host; TrackSourceResolver asks it which qualities a source supports. */
    val catalog: SongFetcher
        get() = fetcher

    /** The search for the same song on other platforms, when one is bound. */
    val candidateSearch: SongMatcher2?
        get() = fallbackResolver

    /** One attempt at exactly [quality] on the song's own platform (TrackSourceResolver walks the qualities). */
    suspend fun resolve(request: ResolveRequest, quality: AudioQuality, timings: LinkedHashMap<String, Long>): OnlinePlayableUrl =
        resolveRemote(request, quality, true, timings)

    /** One attempt at exactly [quality] for a version of the song found on another platform. */
    suspend fun resolveCandidate(candidate: ResolveRequest, quality: AudioQuality, timings: LinkedHashMap<String, Long>): OnlinePlayableUrl =
        resolveRemote(candidate, quality, true, timings)

    /** The same song on the other platforms the enabled scripts can play (musicUrl). */
    suspend fun findCandidates(search: SongMatcher2, request: ResolveRequest, timings: LinkedHashMap<String, Long>): List<ResolveRequest> {
        // Collects, across all script entries, the source ids whose actions include MUSIC_URL,
        // without duplicates; entries lacking an instance or info add nothing.
        val sourceIds = fetcher.snapshotEntries().flatMap { entry ->
            entry.instance?.info?.sources?.filterValues { it.supportsAction(MediaKind.MUSIC_URL) }?.keys ?: emptySet()
        }.distinct()
        val found = search.findMatches(request, sourceIds)
        // Records the candidate count, overwriting any earlier value rather than adding to it.
        timings["candidates"] = found.size.toLong()
        return found
    }
}
