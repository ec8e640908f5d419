package unnamed

import com.alvetra.player.feature.sources.OnlineSearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search's load-more of one source (TaskDispatcher2 type 17): the next page of [key] for [query], dropped when
 * [generation] is no longer the view model's search generation (SearchPageLoader does the work).
 */
internal class LoadMoreTask(
    private val viewModel: OnlineSearchViewModel,
    private val key: String,
    private val item: SearchItem,
    private val generation: Long,
    private val query: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SearchPageLoader(viewModel, key, item, generation, query)(scope)
    }
}
