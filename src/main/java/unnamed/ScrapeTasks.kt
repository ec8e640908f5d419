@file:JvmName("ScrapeTasks")

package unnamed

import androidx.lifecycle.viewModelScope
import com.alvetra.player.feature.scrape.ScrapeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Merged coroutine block (`new ContinuationTask(receiver, [arg,] null, tag)` launched by its
 * callers), one case per tag:
 * - 12: ScrapeViewModel.startLoading: loads the tag history (sourcesState: the kept write batches,
 *   RestoreHistoryPanel's history list) and the undo row (dialogState: ScrapeSnapshot of the
 *   current journal, or null; null too when the user ignored that journal's row).
 * - 2 (SuspendTask2 kind 4: compose-foundation's CursorAnimationState blink job, kept out with it in
 *   SuspendTask2LibraryCases), 7 (LxScriptsViewModel): bodies not known yet; they fail loudly instead of
 *   doing something made up.
 * - 14 was ktor's CIO TLS closer: its only creator (SwitchingLambda case 20) is kept out in
 *   SwitchingLambdaLibraryCases.java, so nothing creates it.
 */
class ContinuationTask private constructor(
    private val tag: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(receiver: Any?, completion: Continuation<*>?, tag: Byte) : this(tag.toInt(), receiver, null)

    constructor(receiver: Any?, arg: Any?, completion: Continuation<*>?, tag: Byte) : this(tag.toInt(), receiver, arg)

    override suspend fun invoke(scope: CoroutineScope) {
        when (tag) {
            12 -> loadHistory(first as ScrapeViewModel)
            else -> throw IllegalStateException("ContinuationTask tag $tag is not written yet")
        }
    }
}

/**
 * The queue's titles and songs again (loadQueue: a write clears the titles when it starts, ViewModelAction2 28, and may
 * change them), the history and undo row of the scrape tab. A failure to read them leaves them as they were and
 * shows its text in the message banner.
 */
suspend fun loadHistory(viewModel: ScrapeViewModel) {
    try {
        loadQueue(viewModel, viewModel.repository.queue.pending.value as List<String>)
        viewModel.sourcesState.value = viewModel.network.journals()
        val snapshot = ScrapeSnapshot.of(viewModel.network.currentJournal())
        viewModel.dialogState.value = if (snapshot?.journalId == viewModel.ignoredJournalId) null else snapshot
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.messageState.value = e.message ?: "读取标签历史失败"
    }
}

/**
 * Merged coroutine block started once by the ScrapeViewModel constructor; tag 0 keeps the idle
 * list in step with the scrape queue (loadQueue on each change of it).
 */
class ScrapeInitTask(
    private val viewModel: ScrapeViewModel,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            0 -> (viewModel.repository.queue.pending as kotlinx.coroutines.flow.StateFlow<List<String>>).collect { ids ->
                loadQueue(viewModel, ids)
            }
            else -> throw IllegalStateException("ScrapeInitTask tag $tag")
        }
    }
}

/**
 * candidatesState = the queued song ids (in queue order), selectionState = id -> title of the queued songs still in
 * the library (the queue rows' titles, ListItemContent 10, and the title the match job shows while it reads a song),
 * draftState = id -> the song (the queue rows' artist · album, DispatchLambda 17; the write result rows' titles).
 */
suspend fun loadQueue(viewModel: ScrapeViewModel, ids: List<String>) {
    val titles = LinkedHashMap<String, String>()
    val songs = LinkedHashMap<String, SongScanItem>()
    for (id in ids) {
        val song = viewModel.locator.getSong(id) ?: continue
        titles[id] = song.title
        songs[id] = song
    }
    viewModel.candidatesState.value = ids
    viewModel.selectionState.value = titles
    viewModel.draftState.value = songs
}

/**
 * The write job of the batch card's confirm (ViewModelAction2 kind 28,
 * confirmWriteback): the chosen candidates' checked fields are written in one batch; session is
 * what the stage goes back to on a failure or cancel. The job is kept in writeJob.
 */
fun writeBatch(viewModel: ScrapeViewModel, chosen: List<PreviewCandidate>, session: ScrapeSession): Job {
    viewModel.committedMatches = session
    val job = viewModel.viewModelScope.launch {
        viewModel.stageState.value = StageWriting(chosen.size)
        try {
            val items = ArrayList<ReviewedTrack>()
            val changes = LinkedHashMap<String, TagChanges>()
            for (candidate in chosen) {
                val song = viewModel.locator.getSong(candidate.songId) ?: continue
                val fields = candidate.checkedFields as Set<*>
                items.add(ReviewedTrack(song, candidate.songId, fileFingerprint(song)))
                changes[candidate.songId] = TagChanges(
                    if ("title" in fields) candidate.editTitle ?: candidate.matchedTitle else null,
                    if ("artist" in fields) candidate.editArtist ?: candidate.matchedArtist else null,
                    if ("album" in fields) candidate.editAlbum ?: candidate.matchedAlbum else null,
                    null,
                    if ("cover" in fields) candidate.coverUrl else null,
                    if ("lyrics" in fields) candidate.editLyrics else null,
                    null,
                )
            }
            val batch = viewModel.network.writeTracks(items, changes.keys.toSet(), changes)
            viewModel.stageState.value = batch
        } catch (e: CancellationException) {
            viewModel.stageState.value = session
            throw e
        } catch (e: Exception) {
            viewModel.stageState.value = session
            viewModel.messageState.value = e.message ?: "写回失败"
        }
        loadHistory(viewModel)
    }
    viewModel.writeJob = job
    return job
}

/**
 * Restores the song shown in the history preview (noticeState, a PreviewTrack) with
 * PlaylistHistoryService.restoreSnapshot. busy is set while it runs; the result text when the song was not restored
 * (ScrapeViewModel.buildRestoreSummary; a full restore has none) goes to the message banner and the preview closes;
 * a failure's text goes to the banner and the preview stays.
 */
fun restoreHistory(viewModel: ScrapeViewModel): Job? {
    val preview = viewModel.noticeState.value as? PreviewTrack ?: return null
    if (viewModel.busyState.value == true) return null
    return viewModel.viewModelScope.launch {
        viewModel.busyState.value = true
        try {
            val result = viewModel.network.restoreSnapshot(preview)
            if (result.failed > 0) viewModel.messageState.value = ScrapeViewModel.buildRestoreSummary(result)
            viewModel.version++
            viewModel.noticeState.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.messageState.value = e.message ?: "恢复失败"
        } finally {
            viewModel.busyState.value = false
        }
        loadHistory(viewModel)
    }
}

/**
 * The suspend block the idle scrape list gets for a refresh (ScrapeScreenContent, tag 5): loads the
 * history and undo row again (ScrapeViewModel.startLoading) and waits for it.
 */
class ScrapeRefreshBlock(
    private val viewModel: ScrapeViewModel,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (tag.toInt()) {
            5 -> viewModel.startLoading().join()
            else -> throw IllegalStateException("ScrapeRefreshBlock tag $tag")
        }
    }
}

/**
 * ScrapeCandidateJob 0: the one metadata candidate chosen for the scrape tab (ScrapeViewModel.selection; TaskRunnable 2
 * starts it; no line holds its body) is applied through the tab's batch write (writeBatch): the checked
 * candidates of the session on screen take its title, artist and album as their edits and are written in one batch.
 * Nothing happens without a session on screen, while busy or writing, or with no checked change.
 */
class ScrapeCandidateJob(
    private val viewModel: ScrapeViewModel,
    private val candidate: MetadataCandidate,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = viewModel.stageState.value as? ScrapeSession ?: return
        if (viewModel.busyState.value == true || viewModel.writeJob?.isActive == true) return
        val chosen = (session.candidates as List<PreviewCandidate>)
            .filter { it.checked && (it.checkedFields as Set<*>).isNotEmpty() }
            .map {
                // Every field but the three edits is kept (mask bits of PreviewCandidate.copy).
                PreviewCandidate.copy(it, null, null, null, null, null, false, null, candidate.title ?: it.editTitle,
                    candidate.artist ?: it.editArtist, candidate.album ?: it.editAlbum, null, 0x23DC0)
            }
        if (chosen.isEmpty()) return
        writeBatch(viewModel, chosen, session)
    }
}
