/*
 * Resolves a track's title, artist and album to TTML lyrics text, or to a lookup error. It first
 * checks two caches, both keyed by the trimmed track key and checked against a JSON signature of
 * the query. One holds successful results and the other holds recent failures with an expiry time.
 * On a miss it loads the index through searchEngine, gathers candidate entries by exact normalized
 * title and by trigrams, scores them with findBestMatch, and downloads the winner with
 * fetchLyrics. Each map is locked on itself and trimmed oldest-insertion-first to MAX_CACHE_SIZE.
 */
package unnamed

import io.ktor.http.encodeURLPath
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import unnamed.AmllIndexEntry as LyricsEntry
import unnamed.TtmlCacheEntry as CacheEntry

class LyricsRepository(
    private val httpClient: TextDownloader,
    private val searchEngine: SafeLazyLoader,
) {
    /**
     * Every failure expiry is computed and checked with this clock, in milliseconds.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Insertion order decides eviction, because a LinkedHashMap created this way does not reorder
     * entries on reads.
     */
    private val memoryCache = LinkedHashMap<String, CacheEntry>()

    // Recent failed lookups, each valid until its expiry time.
    private val persistentCache = LinkedHashMap<String, PersistentCacheEntry>()

    suspend fun findLyrics(request: SearchRequest): LyricsLookupOutcome {
        val cacheKey = request.trackKey.trim()
        // Returns before any cache is read, so bad input never records or clears a failure.
        if (cacheKey.isEmpty() || request.title.isBlank()) {
            return FailedLookup(LyricsLookupError.NO_MATCH)
        }
        val cacheBypassed = coroutineContext[CacheBypass] != null
        // Null and blank fields both become "", so a title of " Song " with a null artist gives
        // ["Song","",""].
        val querySignature = Json.Default.encodeToString(
            ListSerializer(String.serializer()),
            listOf(request.title.trim(), request.artist?.trim() ?: "", request.album?.trim() ?: ""),
        )

        // forceRefresh does not skip this read; only a CacheBypass element in the coroutine
        // context does.
        if (!cacheBypassed) {
            synchronized(memoryCache) {
                val cached = memoryCache[cacheKey]
                if (cached != null) {
                    if (cached.queryKey == querySignature) {
                        return MatchFound(cached.ttml, cached.rawLyricFile, cached.score)
                    }
                    // Changed metadata for the same track key drops the stored result instead of
                    // serving it.
                    memoryCache.remove(cacheKey)
                }
            }
        }

        // Runs even when caching is bypassed, and removes entries whose signature differs or whose
        // expiresAt has passed; expiry is inclusive.
        val cachedFailure = synchronized(persistentCache) {
            val failure = persistentCache[cacheKey]
            if (failure != null) {
                if (failure.querySignature == querySignature && clock() <= failure.expiresAt) {
                    return@synchronized failure
                }
                persistentCache.remove(cacheKey)
            }
            null
        }
        // A live failure is ignored under forceRefresh or bypass but stays stored until a later
        // success removes it.
        if (cachedFailure != null && !request.forceRefresh && !cacheBypassed) {
            return FailedLookup(cachedFailure.error)
        }

        val entries = try {
            searchEngine.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            rememberFailure(request, cacheBypassed, cacheKey, querySignature, LyricsLookupError.NETWORK)
            return FailedLookup(LyricsLookupError.NETWORK)
        }

        val index = searchEngine.cachedMeta ?: buildLyricsIndex(entries)
        val title = request.title
        val trigrams = index.trigrams
        val normalizedTitle = normalizeTitle(title)
        // The LinkedHashSet removes duplicate ids and keeps exact-title ids ahead of trigram hits.
        val candidateIds = LinkedHashSet(index.exactTitles[normalizedTitle] ?: emptyList())
        if (normalizedTitle.length >= 3) {
            // For a normalized title "hello" the starts run 0..2, giving "hel", "ell" and "llo".
            for (start in 0..normalizedTitle.length - 3) {
                trigrams[normalizedTitle.substring(start, start + 3)]?.let { candidateIds.addAll(it) }
            }
            // Keys prefixed with "short:" hold titles too short for trigrams; they match by containment.
            for ((key, ids) in trigrams) {
                // Every index key is scanned, so a "short:ab" entry joins the candidates whenever
                // the longer title contains "ab".
                if (key.startsWith("short:") && normalizedTitle.contains(key.removePrefix("short:"))) {
                    candidateIds.addAll(ids)
                }
            }
        } else if (normalizedTitle.isNotEmpty()) {
            // One- and two-character titles only hit their own short key; an empty normalized
            // title relies on exact titles alone.
            trigrams["short:$normalizedTitle"]?.let { candidateIds.addAll(it) }
        }

        val candidates = ArrayList<LyricsEntry>()
        for (id in candidateIds) {
            // Ids outside the entries list are skipped.
            index.entries.getOrNull(id)?.let { candidates.add(it) }
        }

        val matchContext = MatchContext()
        var match = findBestMatch(request, candidates, matchContext)
        if (match == null) {
            val artist = request.artist
            // Retry without the artist when exactly one candidate has an exactly matching title.
            match = if (artist != null && !artist.isBlank()) {
                // With three candidates and one exact title the search reruns on that one without
                // the artist; two exact titles give NO_MATCH.
                val exactTitleMatches = candidates.filter {
                    compareTitles(title, it.title).kind == TitleMatchKind.EXACT
                }
                if (exactTitleMatches.size == 1) {
                    findBestMatch(request.copy(artist = null), exactTitleMatches, matchContext)
                } else {
                    null
                }
            } else {
                null
            }
        }
        if (match == null) {
            rememberFailure(request, cacheBypassed, cacheKey, querySignature, LyricsLookupError.NO_MATCH)
            return FailedLookup(LyricsLookupError.NO_MATCH)
        }

        val lyricsId = match.entry.lyricsId
        return when (val fetched = fetchLyrics(lyricsId)) {
            is ErrorResult -> {
                rememberFailure(request, cacheBypassed, cacheKey, querySignature, fetched.reason)
                FailedLookup(fetched.reason)
            }
            is FetchedLyrics -> {
                // A later cache hit rebuilds MatchFound from these fields but without
                // match.details.
                val entry = CacheEntry(match.score, querySignature, fetched.text, lyricsId)
                if (!cacheBypassed) {
                    synchronized(memoryCache) {
                        memoryCache[cacheKey] = entry
                        // With the cap at 256, the 257th key evicts the oldest inserted one.
                        while (memoryCache.size > MAX_CACHE_SIZE) {
                            memoryCache.remove(memoryCache.keys.first())
                        }
                    }
                }
                if (!cacheBypassed) {
                    synchronized(persistentCache) {
                        // A success clears any stored failure for the key.
                        persistentCache.remove(cacheKey)
                    }
                }
                MatchFound(fetched.text, lyricsId, match.score, match.details)
            }
        }
    }

    suspend fun fetchLyrics(id: String): FetchResult {
        // Keeps the id a single path segment under the base URL; rejected ids report PARSE without
        // a download.
        if (id.isEmpty() || id.contains('/') || id.contains('\\') || id == "." || id == "..") {
            return ErrorResult(LyricsLookupError.PARSE)
        }
        val encoded = id.encodeURLPath()
        val url = AMLL_LYRICS_REPO + encoded
        return try {
            val body = httpClient.download(url, emptyMap(), 12_000L)
            val trimmed = body.trim()
            // The root check is case-insensitive and accepts forms such as "<tt>" or "<ttml:tt ".
            // The untrimmed body is what gets returned.
            if (trimmed.isNotEmpty() && TTML_ROOT.containsMatchIn(trimmed)) {
                FetchedLyrics(body)
            } else {
                ErrorResult(LyricsLookupError.PARSE)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(LyricsLookupError.NETWORK)
        }
    }

    /**
     * Does nothing under forceRefresh or bypass; otherwise the failure expires CACHE_VALIDITY_MS
     * after now.
     */
    private fun rememberFailure(
        request: SearchRequest,
        cacheBypassed: Boolean,
        cacheKey: String,
        querySignature: String,
        error: LyricsLookupError,
    ) {
        if (!request.forceRefresh && !cacheBypassed) {
            synchronized(persistentCache) {
                persistentCache[cacheKey] =
                    PersistentCacheEntry(querySignature, error, clock() + CACHE_VALIDITY_MS)
                while (persistentCache.size > MAX_CACHE_SIZE) {
                    persistentCache.remove(persistentCache.keys.first())
                }
            }
        }
    }

    companion object {
        private const val AMLL_LYRICS_REPO =
            "https://cdn.jsdelivr.net/gh/amll-dev/amll-ttml-db@main/raw-lyrics/"
        /**
         * 5 × 60 × 1,000 = 300,000 ms.
         */
        private const val CACHE_VALIDITY_MS = 5 * 60 * 1_000L
        /**
         * Applies to each map separately.
         */
        private const val MAX_CACHE_SIZE = 256
        private val TTML_ROOT = Regex("<(?:[a-z][\\w.-]*:)?tt(?:\\s|>)", RegexOption.IGNORE_CASE)
    }
}
