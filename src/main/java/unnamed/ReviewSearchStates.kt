package unnamed

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The result states TaskRunnable 4 (the review's search button) tests before it starts a search: no query, a search
 * running, and results (still searching or not). The review's resultState holds ReviewState values, none of which is
 * one of these.
 */
sealed interface ReviewSearchState

object NoQueryState : ReviewSearchState

object SearchingState : ReviewSearchState

class ResultsState(@JvmField val searching: Boolean) : ReviewSearchState

/** The song a review search is for (TaskRunnable 4): its duration in seconds, id and trimmed search terms. */
class ScrapeSeed(
    @JvmField val duration: Double?,
    @JvmField val trackId: String?,
    @JvmField val title: String,
    @JvmField val artist: String?,
    @JvmField val album: String?,
)

/**
 * ReviewSearchJob 4: the search TaskRunnable 4 starts (no line holds its body): while it is still the latest load
 * (revision = the view model's generation), it hands on to the review's own search, startSearch (ReviewSearchTask),
 * which reads the same song, search terms and options the seed and filter were taken from.
 */
class ReviewSearchJob(
    private val viewModel: ScrapeReviewViewModel,
    private val seed: ScrapeSeed,
    private val filter: SearchOptions,
    private val revision: Int,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.generation == revision) {
            viewModel.startSearch()
        }
    }
}
