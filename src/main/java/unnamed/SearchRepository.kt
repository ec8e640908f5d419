package unnamed

import com.alvetra.player.feature.sources.OnlineSearchViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The online search sources in display order (OnlineSearchViewModel: one result column per key, labelled by the
 * source's name) and one page of one source's results (SearchPageLoader, the first search).
 */
class SearchRepository(@JvmField val sources: List<MusicSource>) {
    @JvmField
    val sourceKeys: ArrayList<String> = ArrayList(sources.map { it.id })

    @JvmField
    val sourceLabels: Map<String, String> = sources.associate { it.id to it.name }

    private val byKey: Map<String, MusicSource> = sources.associateBy { it.id }

    /** CachedFetcher's recent responses by key (at most 64, guarded by cacheLock), their clock, the gate of locked fetches and the limit on fetches running at once. */
    val cacheLock = Any()
    val cache = LinkedHashMap<CacheKey, CacheEntry>()
    val clock = MillisClock { System.currentTimeMillis() }
    val gate = Semaphore(1)
    val fetchLimiter = Semaphore(4)

    /** Page `page` (from 1) of sourceId's songs as result rows; page 1 through CachedFetcher (READING: not locked, mode 0). */
    suspend fun search(sourceId: String, keyword: String, page: Int, pageSize: Int, refresh: Boolean = false): SearchPage {
        val source = byKey[sourceId] ?: throw ApiException("未知的搜索来源：$sourceId", null)
        val response = if (page == 1) {
            CachedFetcher(this, refresh, false, CacheKey(sourceId, keyword, pageSize), source, pageSize, 0).invoke()
        } else {
            source.searchSongs(keyword, page, pageSize)
        }
        return SearchPage(sourceId, response.items.map { it.asListItem() }, response.hasMore)
    }
}

/**
 * The search job OnlineSearchViewModel.search launches (a suspend lambda on its scope): every source's first page for
 * query at the same time, each becoming a SuccessState or an ErrorState, merged into the state in one step. While it
 * runs the state shows the search as active for query; a newer search (another requestId) drops the results.
 * refresh keeps the rows already shown until the new ones arrive; previousRequestId is not read (ASSUMED).
 */
class SearchSuggestionsContinuation(
    private val viewModel: OnlineSearchViewModel,
    private val query: String,
    private val refresh: Boolean,
    private val requestId: Long,
    private val previousRequestId: Long,
    completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        val uiState = viewModel.uiState
        val started = uiState.value as SearchState
        @Suppress("UNCHECKED_CAST")
        val columns = started.sourceSearches as List<SearchItem>
        // Each column keeps key and label (mask 1 + 2) and shows loading; a refresh also keeps its rows and page (+ 4 + 64).
        val loading = columns.map { SearchItem.copy(it, emptyList<Any>(), true, null, false, 0, if (refresh) 71 else 3) }
        // Tab, typed text and expanded flag kept (1 + 2 + 256); active, searched, lastQuery, columns set, notice cleared.
        uiState.value = SearchState.copy(started, null, null, true, true, query, loading, null, false, 259)
        val results: List<SearchResult> = coroutineScope {
            columns.map { column ->
                async {
                    try {
                        SuccessState(viewModel.sourceConfig.search(column.key, query, 1, 20, refresh))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ErrorState(column.key, column.label, e.message ?: "搜索失败", e)
                    }
                }
            }.awaitAll()
        }
        if (requestId != viewModel.searchGeneration) return
        viewModel.mergeSourceResults(1, results, false)
        val done = uiState.value as SearchState
        // Everything kept but isSearchActive (mask without 4).
        uiState.value = SearchState.copy(done, null, null, false, false, null, null, null, false, 443)
    }
}

/** Wall-clock time in milliseconds. */
fun interface MillisClock {
    fun now(): Long
}

/** The key of one cached search response: the source, its query and the page size. */
data class CacheKey(val source: String, val query: String, val pageSize: Int)

/** A cached search response and when it was stored (MillisClock time). */
data class CacheEntry(val response: SearchResponse, val timestamp: Long)
