/*
 * For one keyword on the online search screen, mode 0 removes that keyword from search history,
 * and any other mode waits 350 ms and then searches for it. The class is a suspending function of
 * a CoroutineScope, so an instance can serve as a coroutine body. The scope it is given is not
 * used.
 */
package unnamed

import com.alvetra.player.feature.sources.OnlineSearchViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SearchHistoryDeleter(
    private val viewModel: OnlineSearchViewModel,
    private val keyword: String,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The shape the Java callers use: a (null) completion before the mode. */
    constructor(viewModel: OnlineSearchViewModel, keyword: String, completion: Continuation<*>?, mode: Byte) : this(viewModel, keyword, mode)

    override suspend fun invoke(scope: CoroutineScope) = execute()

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
            // When filterOptions is null, nothing is removed and no error is shown.
            viewModel.filterOptions?.removeSearch(keyword)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.uiState.value = SearchState.copy(viewModel.uiState.value as SearchState, null, null, false, false, null, null,
                "删除搜索记录失败，请重试", false, 319,
            )
        }
    }
}
