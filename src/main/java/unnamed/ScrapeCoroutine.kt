package unnamed

import com.alvetra.player.feature.scrape.ScrapeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambdas launched on the scrape view model's scope (ViewModelAction2's default branch creates tag 1):
 * tag 1 loads the scrape history and undo row again (ScrapeViewModel.startLoading) and waits for it.
 */
class ScrapeCoroutine(
    private val viewModel: ScrapeViewModel,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            1 -> viewModel.startLoading().join()
            else -> throw IllegalStateException("ScrapeCoroutine tag $tag")
        }
    }
}
