package unnamed

import com.alvetra.player.feature.scrape.ScrapeViewModel
import java.util.LinkedHashSet
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

class ScrapeMatchJob(
    private val session: ScrapeSession,
    private val viewModel: ScrapeViewModel,
    private val titles: List<String>,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        // Work on copies so that progress reaches the view model only through publishResults after
        // each song.
        val results = session.results.toMutableList()
        val pendingIds = LinkedHashSet(session.pendingIds)
        val matchedIds = LinkedHashSet(viewModel.getMatchesState().value)
        try {
            titles.forEachIndexed { index, id ->
                viewModel.getStageState().value = ScrapeProgress(
                    index,
                    titles.size,
                    viewModel.getSelectionState().value.get(id) ?: "正在读取歌曲…"
                )
                val s = viewModel.getDraftState().getSong(id)
                // Checked after each suspending read so a cancelled job stops before it changes
                // the queue or publishes.
                coroutineContext.ensureActive()
                if (s == null) {
                    // 歌曲已不存在：从队列和结果中移除
                    viewModel.queue.removeIds(listOf(id))
                    coroutineContext.ensureActive()
                    results.removeAll { it.id == id }
                    pendingIds.remove(id)
                    matchedIds.remove(id)
                    publishResults(viewModel, results, pendingIds, matchedIds)
                    return@forEachIndexed
                }
                viewModel.getStageState().value =
                    ScrapeProgress(index, titles.size, "正在匹配：${s.title}")
                if (forceRefresh) {
                    // Forcing a refresh evicts the cached text and cover for this id, so matchSong
                    // cannot reuse them.
                    viewModel.cache.store.remove(id)
                    viewModel.coverCache.store.remove(id)
                }
                val (textResult, coverResult) = coroutineScope { viewModel.matchSong(s) }
                coroutineContext.ensureActive()
                val matched = (textResult as? TextMatch)?.metadata
                val coverUrl = (coverResult as? CoverFound)?.url
                val textFailed = textResult is TextMatchFailure && textResult.reason == TextFailureReason.NETWORK
                val coverFailed = coverResult is CoverFailure && coverResult.reason == CoverFailureReason.NETWORK
                val failedParts = buildSet {
                    if (textFailed) add("text")
                    if (coverFailed) add("cover")
                }
                // The id is cleared from both sets first. matchedIds then holds only the ids whose
                // text or cover failed on the network this time, so a clean retry removes the id
                // from the failure count.
                pendingIds.remove(id)
                matchedIds.remove(id)
                if (failedParts.isNotEmpty()) {
                    matchedIds.add(id)
                }
                // A result is kept when either the text or the cover matched.
                if (matched != null || coverUrl != null) {
                    val candidate = PreviewCandidate(
                        s.id, s.title, s.title, s.artist, s.album, s.coverUri,
                        matched?.title, matched?.artist, matched?.album,
                        (textResult as? TextMatch)?.source?.name,
                        coverUrl,
                        false, emptySet(), null, null, null, null, s.path, failedParts
                    )
                    val existingIndex = results.indexOfFirst { it.id == id }
                    if (existingIndex >= 0) {
                        val existing = results[existingIndex]
                        // 网络失败的部分保留之前的匹配结果
                        val merged = candidate.copy(
                            matchedTitle = if (textFailed) existing.matchedTitle else candidate.matchedTitle,
                            matchedArtist = if (textFailed) existing.matchedArtist else candidate.matchedArtist,
                            matchedAlbum = if (textFailed) existing.matchedAlbum else candidate.matchedAlbum,
                            matchedSource = if (textFailed) existing.matchedSource else candidate.matchedSource,
                            coverUrl = if (coverFailed) existing.coverUrl else candidate.coverUrl,
                            editedTitle = existing.editedTitle,
                            editedArtist = existing.editedArtist,
                            editedAlbum = existing.editedAlbum,
                            editedCoverUrl = existing.editedCoverUrl
                        )
                        // Each rematch of an existing result appends one snapshot, so the history
                        // grows by one per run.
                        val history = existing.history + merged.snapshot()
                        results[existingIndex] = merged.copy(hasHistory = history.isNotEmpty(), history = history)
                    } else {
                        results.add(candidate)
                    }
                } else if (failedParts.isEmpty()) {
                    pendingIds.add(id)
                }
                publishResults(viewModel, results, pendingIds, matchedIds)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as an interrupted match.
            throw e
        } catch (e: Exception) {
            // If the job was cancelled while failing, this throws instead of showing the
            // interruption message.
            coroutineContext.ensureActive()
            viewModel.interruptMessage.value = "匹配中断，已完成的结果已保留；返回队列可重新匹配"
        }
        viewModel.getStageState().value = viewModel.pendingMatches
    }

    companion object {
        // 将三者写回 viewModel 的 pendingMatches/matchesState，并更新 errorState
        private fun publishResults(
            vm: ScrapeViewModel,
            results: List<PreviewCandidate>,
            pending: Set<String>,
            matched: Set<String>
        ) {
            vm.pendingMatches = ScrapeSession(results.toList(), pending.toList())
            vm.getMatchesState().value = matched.toList()
            vm.errorState.value = if (matched.isEmpty()) null else "${matched.size} 首网络请求失败或服务繁忙，可稍后重试"
        }
    }
}
