package unnamed

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import com.alvetra.player.feature.sources.WebDavFormViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Merged coroutine block; kind 8 (ScrapeReviewAction's save): writes a review's tag changes into
 * the song against the file version that was reviewed and publishes the outcome to the review.
 * Kind 11 (SuspendTask2 kind 29, the WebDAV form's address change): puts the new address into the
 * form state it was given.
 */
class SuspendWorker(
    private val owner: Any,
    private val first: Any,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /** Kind 11: the form's view model, the new address, the form state it replaces. */
    constructor(viewModel: Any, url: Any, state: Any?, completion: Continuation<*>?, kind: Byte) :
        this(viewModel, url, state, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            8 -> save()
            11 -> updateUrl()
            else -> throw IllegalStateException("SuspendWorker kind $kind")
        }
    }

    private fun updateUrl() {
        val viewModel = owner as WebDavFormViewModel
        viewModel.formState.value = WebDavFormState.copy(second as WebDavFormState, null, first as String, null, null, null,
            null, null, null, null, null, null, false, false, null, null, null, null, 0x1fffd)
    }

    private suspend fun save() {
        val viewModel = owner as ScrapeReviewViewModel
        val track = first as SongScanItem
        val changes = second as TagChanges
        val state = third as ReviewSelection
        val outcome: ReviewState = try {
            val batch = viewModel.networkClient.writeTracks(
                listOf(ReviewedTrack(track, track.id, state.reviewedFingerprint)),
                setOf(track.id),
                mapOf(track.id to changes)
            )
            val result = batch.results.firstOrNull()
            when {
                result == null -> ReviewMessage("写回失败")
                result.status == EntryStatus.FILE_FAILED -> ReviewMessage(result.error ?: result.writeOutcome.message ?: "写回失败")
                result.status == EntryStatus.FAILED -> ReviewApplied("已写入文件", result.error ?: "曲库更新失败，请重试")
                result.coverSkipped -> ReviewApplied("已保存", "封面未写入文件，文字信息已保存")
                else -> ReviewApplied("已保存", "标签已写入文件")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: WritebackBusyException) {
            ReviewMessage(e.message ?: "正在写回，请稍后再试")
        } catch (e: Exception) {
            ReviewMessage(e.message ?: "写回失败")
        }
        viewModel.onResult(outcome)
    }
}
