package unnamed

import com.alvetra.player.feature.sources.OnlineSearchViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal class SearchHistoryDeleter(
    private val viewModel: OnlineSearchViewModel,
    private val keyword: String,
    private val mode: Byte,
) {
    /**
     * Mode 0 deletes keyword from history. Any other mode searches it again after 350 ms.
     */
    suspend fun execute() {
        when (mode) {
            0.toByte() -> deleteSearch()
            else -> {
                delay(350)
                viewModel.search(keyword, false)
            }
        }
    }

    private suspend fun deleteSearch() {
        try {
            // With null filterOptions, nothing is removed and no error is shown.
            viewModel.filterOptions?.removeSearch(keyword)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                errorMessage = "删除搜索记录失败，请重试",
            )
        }
    }
}
