package unnamed

import com.alvetra.player.feature.scrape.ScrapeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks launched on a view model's scope. Tag 18 (ComposeBlockLambda case 14, a song taken out of the scrape):
 * drops the song's id from the stored scrape queue.
 */
class LaunchedBlockLambda(
    private val viewModel: Any?,
    private val id: String,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as ScrapeViewModel).repository.queue.removeIds(listOf(id))
    }
}
