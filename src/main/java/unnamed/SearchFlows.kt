package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The small flow pieces of OnlineSearchViewModel's state pipeline.
 */

/** Merged catching flow; tag 2 = upstream whose failure is handed to handler (a catch block: collector, error). */
class CatchingFlow(
    /** A Flow (the Java caller holds it as Object). */
    private val upstream: Any?,
    private val handler: (FlowCollector<Any?>, Throwable, Continuation<Any?>) -> Any?,
    private val tag: Byte,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag.toInt()) {
            2 -> (upstream as Flow<Any?>).catch { error ->
                val target = this
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> handler(target, error, cont) }
            }.collect(collector)
            else -> throw IllegalStateException("CatchingFlow tag $tag")
        }
    }
}

/**
 * The catch block of the search-history suggestions (tag 1): a failing history read shows as no history (an empty
 * list), so the suggestions keep a value. arity is the lambda's arity (3: collector, error, continuation).
 */
class SearchHistoryFallback(
    private val arity: Int,
    completion: Continuation<*>?,
    private val tag: Byte,
) : (FlowCollector<Any?>, Throwable, Continuation<Any?>) -> Any? {
    override fun invoke(collector: FlowCollector<Any?>, error: Throwable, continuation: Continuation<Any?>): Any? =
        when (tag.toInt()) {
            1 -> suspend { collector.emit(emptyList<String>()) }.startCoroutineUninterceptedOrReturn(continuation)
            else -> throw IllegalStateException("SearchHistoryFallback tag $tag")
        }
}

/** Merged state view; tag 0 = the search state's scope tab (results are recomputed only when it changes). */
class ScopeFlow(private val state: StateFlow<Any?>, private val tag: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag.toInt()) {
            0 -> state.map { (it as SearchState).tab }.collect(collector)
            else -> throw IllegalStateException("ScopeFlow tag $tag")
        }
    }
}

/**
 * combine block of the results flow (query, scope tab, query version): the (query, scope) pair the results mapper
 * reads; the version only makes an equal query run again.
 */
class ResultsCombiner(
    private val arity: Int,
    completion: Continuation<*>?,
) : (Any?, Any?, Any?, Continuation<Any?>) -> Any? {
    override fun invoke(query: Any?, scope: Any?, version: Any?, continuation: Continuation<Any?>): Any? = Pair(query, scope)
}

/**
 * The search results as songs: rows of every source that are the same song (same title and artist, compared
 * as NFKC lower-case letters and digits) form one group, groups in order of first appearance (sources in column
 * order, each in its own ranking), rows of a group in source order. OnlineSearchViewModel.playTrack queues one row per
 * group. query and expanded are not read (ASSUMED: no evidence how they change the grouping).
 */
object ResultGrouping {
    @JvmStatic
    fun group(query: String, sources: List<*>, expanded: Boolean): List<List<ListItem>> {
        val groups = LinkedHashMap<String, MutableList<ListItem>>()
        for (source in sources) {
            val column = source as SearchItem
            for (row in column.items) {
                val item = row as ListItem
                val key = TextNormalizer.normalize(item.name) + "|" + TextNormalizer.normalize(item.artist)
                groups.getOrPut(key) { ArrayList() }.add(item)
            }
        }
        return groups.values.toList()
    }
}
