/*
 * Builds the flows behind the online search screen's local-library results. SearchFlowMapper is
 * called with each new value and returns a flow whose body runs OnlineSearchSuspend with the
 * mapper's tag. Tag 0 takes a query string and produces hints. Tag 1 takes a (query, scope) pair
 * and produces matching songs. A blank query gives a single default value, and for tag 1 so does
 * any scope other than ALL.
 */
package unnamed

import com.alvetra.player.feature.sources.OnlineSearchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

private suspend inline fun OnlineSearchSuspend(
    collector: FlowCollector<Any?>,
    query: Any?,
    state: OnlineSearchViewModel,
    mode: kotlin.Byte
) {
    when (mode) {
        0.toByte() -> {
            // A value of any other type throws ClassCastException here.
            val text = query as String
            // combine emits again whenever any of the three sources emits, once each has produced
            // a first value.
            val flow: Flow<Any?> = if (text.isBlank()) SingleValueFlow(SearchHints(), 3.toByte()) else combine(
                // The combiner keeps the songs observeSearch(text.trim()) would: title, artist or album contains it.
                state.searchHistoryStore.observeSongs(),
                state.searchCache.observeArtists(),
                state.logger.observeAlbums(),
                SearchResultCombiner(text, null)
            )
            // emitAll suspends for as long as the inner flow runs, which ends when the next query
            // replaces it.
            collector.emitAll(flow)
        }
        else -> {
            val pair = query as Pair<*, *>
            val text = pair.first as String
            val scope = pair.second as MediaScope
            // ("abc", ALL) yields the matching songs with their count, while ("", ALL) or ("abc",
            // any other scope) yields one empty SearchResultsState.
            val flow: Flow<Any?> = if (!text.isBlank() && scope == MediaScope.ALL) {
                val songs = state.searchHistoryStore.observeSongs()
                songs.map { all -> SearchResultsState.matchSongs(all, text).let { SearchResultsState(it, text, it.size) } }
            } else {
                SingleValueFlow(SearchResultsState(), 3.toByte())
            }
            collector.emitAll(flow)
        }
    }
}

/**
 * OnlineSearchViewModel's flatMapLatest mappers (body above): tag 0 maps a query to its local-library hints
 * ([SearchHints]); tag 1 maps (query, scope) to the local songs that answer it ([SearchResultsState]).
 */
class SearchFlowMapper(
    completion: Continuation<*>?,
    private val viewModel: OnlineSearchViewModel,
    private val tag: Byte,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = flow { OnlineSearchSuspend(this, value, viewModel, tag) }
}
