package unnamed

import com.alvetra.player.feature.sources.OnlineSearchViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Merged coroutine task (byte tag). Tag 23 (OnlineSearchViewModel.clearHistory, ViewModelAction2 case 20): clears the
 * whole search history; a failure shows the same notice as a failed single delete (SearchHistoryDeleter mode 0).
 */
class SourceFetch(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            23 -> {
                val viewModel = owner as OnlineSearchViewModel
                try {
                    viewModel.filterOptions?.clearHistory()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    viewModel.uiState.value = SearchState.copy(viewModel.uiState.value as SearchState, null, null, false, false, null, null,
                        "删除搜索记录失败，请重试", false, 319,
                    )
                }
            }
            else -> throw IllegalStateException("SourceFetch tag $tag")
        }
    }
}
