package unnamed

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Merged coroutine block; kind 8 (ScrapeReviewAction's save): writes a review's tag changes into
 * the song against the file version that was reviewed and publishes the outcome to the review.
 */
class SuspendWorker(
    private val viewModel: ScrapeReviewViewModel,
    private val track: SongScanItem,
    private val changes: TagChanges,
    private val state: ReviewSelection,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            8 -> save()
            else -> throw IllegalStateException("SuspendWorker kind $kind")
        }
    }

    private suspend fun save() {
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
