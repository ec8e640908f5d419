package unnamed

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import com.alvetra.player.feature.scrape.ScrapeViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Merged coroutine block of the scrape screens, one shape per caller:
 * - (selection, review view model, requestId, cancel flag): writes the chosen candidates of a
 *   review (ViewModelAction2 kind 23);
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
            0 -> apply(first as ReviewSelection, second as ScrapeReviewViewModel, third as Int, fourth as AtomicBoolean)
            5 -> preview(first as ScrapeViewModel, second as String, third as String, fourth as Int)
            else -> throw IllegalStateException("ScrapeActionCoroutine tag $tag")
        }
    }

    /**
     * The selected fields of the review become one TagChanges (title / artist / album as shown,
     * the chosen cover URL, the chosen lyrics with their format) written by PlaylistHistoryService.
     * A result that arrives after a newer request (revision) or a cancel (flag) is dropped.
     */
    private suspend fun apply(state: ReviewSelection, viewModel: ScrapeReviewViewModel, requestId: Int, flag: AtomicBoolean) {
        val song = state.song
        val fields = state.selectedFields as Set<*>
        val cover = state.coverIndex?.let { state.cover.songs.getOrNull(it) } as CoverCandidate?
        val lyrics = state.lyricsIndex?.let { state.lyrics.songs.getOrNull(it) } as EditLyricsCandidate?
        val changes = TagChanges(
            title = if ("title" in fields) state.effectiveTitle() else null,
            artist = if ("artist" in fields) state.effectiveArtist() else null,
            album = if ("album" in fields) state.effectiveAlbum() else null,
            coverUrl = if ("cover" in fields) cover?.url else null,
            lyrics = if ("lyrics" in fields) lyrics?.text else null,
            lyricsFormat = if ("lyrics" in fields) LyricsFormat.fromKey(lyrics?.format) else null,
        )
        viewModel.onResult(ReviewApplying.INSTANCE)
        val outcome: ReviewState = try {
            val batch = viewModel.networkClient.writeTracks(
                listOf(ReviewedTrack(song, song.id, fileFingerprint(song))),
                setOf(song.id),
                mapOf(song.id to changes)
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
        if (flag.get() || viewModel.revision != requestId) return
        viewModel.onResult(outcome)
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
