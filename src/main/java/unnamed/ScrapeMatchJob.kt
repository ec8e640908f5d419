/*
 * Matches each queued song against online text and cover sources and publishes the results to
 * ScrapeViewModel after every song. invoke works on copies of the session's candidates and pending
 * IDs, plus the IDs in matchesState, which are the songs whose last attempt hit a network failure.
 * Each entry of titles is used as a song ID: songs that no longer exist are removed everywhere,
 * matches are added or merged, and unmatched songs are marked pending. Cancellation always
 * propagates. Any other exception stops the loop, but everything published up to that point is
 * kept.
 */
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
    /** The job as the coroutine block ScrapeViewModel launches. */
    fun asBlock(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { invoke() }

    suspend operator fun invoke() {
        // Mutable working copies, so the published session is changed only through publishResults.
        val results = (session.candidates as List<PreviewCandidate>).toMutableList()
        // LinkedHashSet drops duplicate IDs but keeps their first order in the published lists.
        val pendingIds = LinkedHashSet(session.pendingIds as List<String>)
        val matchedIds = LinkedHashSet(viewModel.matchesState.value as List<String>)
        try {
            titles.forEachIndexed { index, id ->
                viewModel.stageState.value = StageProgress(
                    index,
                    titles.size,
                    (viewModel.selectionState.value as Map<*, *>)[id] as String? ?: "正在读取歌曲…"
                )
                val s = viewModel.locator.getSong(id)
                // Checks for cancellation after every suspending call, so a cancelled job writes
                // no state for the current song.
                coroutineContext.ensureActive()
                if (s == null) {
                    // 歌曲已不存在：从队列和结果中移除
                    viewModel.repository.queue.removeIds(listOf(id))
                    coroutineContext.ensureActive()
                    results.removeAll { it.songId == id }
                    pendingIds.remove(id)
                    matchedIds.remove(id)
                    publishResults(viewModel, results, pendingIds, matchedIds)
                    return@forEachIndexed
                }
                viewModel.stageState.value =
                    StageProgress(index, titles.size, "正在匹配：${s.title}")
                // A forced refresh drops both cached entries for this ID before matching.
                if (forceRefresh) {
                    viewModel.api.cache.remove(id)
                    viewModel.api.coverCache.remove(id)
                }
                val (textResult, coverResult) = coroutineScope { viewModel.api.matchSong(s, { query -> viewModel.config.resolve(query, emptySet()) }, { it is CoverFound }) }
                coroutineContext.ensureActive()
                val matched = (textResult as? TextMatch)?.metadata
                val coverUrl = (coverResult as? CoverFound)?.url
                // Only NETWORK failures are tracked; any other failure reason counts as a plain
                // no-match.
                val textFailed = textResult is TextMatchFailure && textResult.reason == TextFailureReason.NETWORK
                val coverFailed = coverResult is CoverFailure && coverResult.reason == CoverFailureReason.NETWORK
                val failedParts = buildSet {
                    if (textFailed) add("text")
                    if (coverFailed) add("cover")
                }
                // The ID is cleared from both sets and then re-added to one of them. For example,
                // a song that failed on the network before and matches now drops out of the error
                // count.
                pendingIds.remove(id)
                matchedIds.remove(id)
                if (failedParts.isNotEmpty()) {
                    matchedIds.add(id)
                }
                // Only one part needs to match; a found cover with no text match still makes a
                // candidate.
                if (matched != null || coverUrl != null) {
                    val candidate = PreviewCandidate(
                        s.id, s.title, s.title, s.artist, s.album, s.lyrics,
                        matched?.title, matched?.artist, matched?.album,
                        (textResult as? TextMatch)?.source?.name,
                        coverUrl,
                        false, emptySet<String>(), null, null, null, null, s.coverUri, failedParts
                    )
                    val existingIndex = results.indexOfFirst { it.songId == id }
                    if (existingIndex >= 0) {
                        // Text fields come from the old result if text failed on the network, and
                        // the cover comes from it if the cover failed. Edit fields always come
                        // from the old result, so a user's edits survive a rematch.
                        val existing = results[existingIndex]
                        // 网络失败的部分保留之前的匹配结果
                        // mask 0: every field comes from the arguments (PreviewCandidate.copy).
                        val merged = PreviewCandidate.copy(
                            candidate,
                            if (textFailed) existing.matchedTitle else candidate.matchedTitle,
                            if (textFailed) existing.matchedArtist else candidate.matchedArtist,
                            if (textFailed) existing.matchedAlbum else candidate.matchedAlbum,
                            if (textFailed) existing.confidence else candidate.confidence,
                            if (coverFailed) existing.coverUrl else candidate.coverUrl,
                            candidate.checked,
                            candidate.checkedFields,
                            existing.editTitle,
                            existing.editArtist,
                            existing.editAlbum,
                            existing.editLyrics,
                            0
                        )
                        // PreviewCandidate keeps no match history: the merged result replaces the old one.
                        results[existingIndex] = merged
                    } else {
                        results.add(candidate)
                    }
                } else if (failedParts.isEmpty()) {
                    // A song that matched nothing and failed on nothing goes back to pending.
                    // After a network failure it is tracked only in matchedIds, and any older
                    // result stays untouched.
                    pendingIds.add(id)
                }
                publishResults(viewModel, results, pendingIds, matchedIds)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not reported as an interrupted match.
            throw e
        } catch (e: Exception) {
            // If the exception came from a cancelled job, this throws and no message is shown.
            coroutineContext.ensureActive()
            viewModel.messageState.value = "匹配中断，已完成的结果已保留；返回队列可重新匹配"
        }
        // Runs after a full loop and after a caught error, replacing the progress value with the
        // last published session.
        viewModel.stageState.value = viewModel.pendingMatches
    }

    companion object {
        // 将三者写回 viewModel 的 pendingMatches/matchesState，并更新 errorState
        private fun publishResults(
            vm: ScrapeViewModel,
            results: List<PreviewCandidate>,
            pending: Set<String>,
            matched: Set<String>
        ) {
            // toList snapshots mean later changes to the working collections never reach published
            // state.
            vm.pendingMatches = ScrapeSession(results.toList(), pending.toList())
            vm.matchesState.value = matched.toList()
            // For example, two failed IDs give a message starting with "2". An empty set clears
            // the error to null.
            vm.errorState.value = if (matched.isEmpty()) null else "${matched.size} 首网络请求失败或服务繁忙，可稍后重试"
        }
    }
}
