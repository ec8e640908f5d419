/*
 * Loads the next page of one source's search results. It flags that source as loading more and
 * searches page source.page + 1 with 20 items. It drops the result if a newer search has begun,
 * and otherwise merges a success or error state.
 */
package unnamed

import com.alvetra.player.feature.sources.OnlineSearchViewModel
import kotlinx.coroutines.CoroutineScope

class SearchPageLoader(
    private val viewModel: OnlineSearchViewModel,
    private val sourceId: String,
    private val source: SearchItem,
    private val requestId: Long,
    private val keyword: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        uiState.value = uiState.value.copy(
            sourceSearches = uiState.value.sourceSearches.map {
                if (it.key == sourceId) it.copy(loadingMore = true) else it
            }
        )
        val page = source.page + 1

        val result = runCatching {
            viewModel.sourceConfig.search(sourceId, keyword, page, 20)
        }

        // A newer search has started; drop this page.
        if (requestId != viewModel.searchGeneration) {
            return
        }

        // A failure becomes an ErrorState for this source, with a fallback message when the
        // exception has none.
        val state = result.fold(
            onSuccess = { resp -> SuccessState(resp) },
            onFailure = { err ->
                ErrorState(
                    sourceKey = sourceId,
                    sourceName = source.label,
                    message = err.message ?: "加载失败",
                    cause = err,
                )
            },
        )
        viewModel.mergeSourceResults(page, listOf(state), true)
    }
}
