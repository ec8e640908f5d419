package unnamed

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import com.alvetra.player.feature.scrape.ScrapeViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Merged coroutine block of the scrape screens, one shape per caller:
 * - (selection, review view model, requestId, cancel flag): retries the failed sources of a
 *   review (ViewModelAction2 kind 23, retryFailedSources);
 * - tag 5 (scrape view model, journal id, song id, version): loads the restore preview of one
 *   history item (BranchTask kind 24).
 */
class ScrapeActionCoroutine private constructor(
    private val tag: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(state: ReviewSelection, viewModel: ScrapeReviewViewModel, requestId: Int, flag: AtomicBoolean, completion: Continuation<*>?) :
        this(0, state, viewModel, requestId, flag)

    constructor(viewModel: ScrapeViewModel, journalId: String, songId: String, version: Int, completion: Continuation<*>?, tag: Byte) :
        this(tag.toInt(), viewModel, journalId, songId, version)

    override suspend fun invoke(scope: CoroutineScope) {
        when (tag) {
            0 -> retry(scope, first as ReviewSelection, second as ScrapeReviewViewModel, third as Int, fourth as AtomicBoolean)
            5 -> preview(first as ScrapeViewModel, second as String, third as String, fourth as Int)
            else -> throw IllegalStateException("ScrapeActionCoroutine tag $tag")
        }
    }

    /**
     * The retry of the review's failed sources (ViewModelAction2 23, retryFailedSources: it has marked the selection busy
     * under a new revision and cancel flag). READING: the first commit's coroutine body is not in the tree; the retry
     * searches again with the shown search words and sources (ReviewSearchTask), whose result replaces the selection
     * unless a newer request or a cancel came first.
     */
    private suspend fun retry(scope: CoroutineScope, state: ReviewSelection, viewModel: ScrapeReviewViewModel, requestId: Int, flag: AtomicBoolean) {
        ReviewSearchTask(viewModel, state.song, requestId, viewModel.input.value as SearchInput, viewModel.options.value as SearchOptions,
            LoadParams(flag, 0.toByte()), null).invoke(scope)
    }

    /**
     * The restore preview of one history item goes to the view model's notice state (the history
     * dialog's previewState: RestoreHistoryPanel reads it from the notice flow; closeHistoryPreview
     * clears it and raises version) unless a newer request raised version; a failure's text goes
     * to the message banner.
     */
    private suspend fun preview(viewModel: ScrapeViewModel, journalId: String, songId: String, version: Int) {
        try {
            val preview = viewModel.network.previewTrack(journalId, songId)
            if (viewModel.version == version) viewModel.noticeState.value = preview
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (viewModel.version == version) viewModel.messageState.value = e.message ?: "预览失败"
        }
    }
}
