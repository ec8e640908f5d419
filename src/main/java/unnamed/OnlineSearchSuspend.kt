package unnamed

import com.alvetra.player.feature.sources.OnlineSearchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

private suspend inline fun OnlineSearchSuspend(
    collector: FlowCollector<Any?>,
    query: Any?,
    state: OnlineSearchViewModel,
    mode: kotlin.Byte
) {
    when (mode) {
        0.toByte() -> {
            // Mode 0 expects a plain String query; any other type throws here.
            val text = query as String
            // A blank query emits one empty result without touching the stores. Otherwise history
            // is searched with the trimmed text, while the combiner gets the untrimmed text.
            val flow: Flow<Any?> = if (text.isBlank()) SingleValueFlow(OnlineSearchResult(), 3.toByte()) else combine(
                WrappedFlow(state.searchHistoryStore.dao.observeSearch(text.trim()), 0.toByte()),
                MappedFlow(state.artistSearchHistoryStore.dao.observeAll(), 27.toByte()),
                MappedFlow(state.snifferSheetStore.dao.observeAll(), 28.toByte()),
                SearchResultCombiner(text, null)
            )
            collector.emitAll(flow)
        }
        else -> {
            val pair = query as Pair<*, *>
            val text = pair.first as String
            val scope = pair.second as AudioScope
            // Songs are only looked up for non-blank text with scope ALL. Every other case emits
            // one placeholder state.
            val flow: Flow<Any?> = if (!text.isBlank() && scope == AudioScope.ALL) {
                val songs = state.searchHistoryStore.observeSongs()
                val latest = transformLatestFlow(
                    songs,
                    LatestTransform(SongQueryStep(text, null, 0.toByte()), null, 0.toByte())
                )
                TransformedFlow(SongQueryStep(text, null, 1.toByte()), latest)
            } else {
                SingleValueFlow(SearchScreenCoroutine(), 3.toByte())
            }
            collector.emitAll(flow)
        }
    }
}
