package unnamed

import com.alvetra.player.feature.sources.OnlineSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/** Saves [query] to the search history if it is still the current query; [debounce] waits first. */
class SearchHistorySaver(
    private val debounce: Boolean,
    private val query: String,
    private val viewModel: OnlineSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The shape the Java caller uses: a trailing (null) completion. */
    constructor(debounce: Boolean, query: String, viewModel: OnlineSearchViewModel, completion: Continuation<*>?) : this(debounce, query, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        if (debounce) {
            delay(1200L)
        }
        // If the query was edited during the wait, the trimmed current text no longer matches and
        // nothing is saved.
        if (query != (uiState.value as SearchState).query.trim().toString()) {
            return
        }
        try {
            val last = viewModel.resultKey
            // the previous query is passed on only if one of the two extends the other
            val related = if (last == null || !query.startsWith(last) && !last.startsWith(query)) null else last
            viewModel.filterOptions.saveSearch(query, related)
            viewModel.resultKey = if (!debounce) null else query
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (e: Exception) {
            uiState.value = SearchState.copy(uiState.value as SearchState, null, null, false, false, null, null,
                "\u641c\u7d22\u8bb0\u5f55\u4fdd\u5b58\u5931\u8d25\uff0c\u641c\u7d22\u4ecd\u53ef\u4f7f\u7528", false, 319,
            )
        }
    }
}
