@file:JvmName("ScrapeVmActions")

package unnamed

import androidx.lifecycle.viewModelScope
import com.alvetra.player.feature.scrape.ScrapeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Restores the tags of the last write batch (PlaylistHistoryService.restoreTracks on the current
 * journal). busy is set while it runs; the result text when some songs were not restored
 * (ScrapeViewModel.buildRestoreSummary: the undo record is kept; a full restore has none) and a
 * failure's message go to the message banner; the undo row and the history are loaded again after.
 */
fun undoPendingJournal(viewModel: ScrapeViewModel): Job = viewModel.viewModelScope.launch {
    val journal = viewModel.network.currentJournal() ?: return@launch
    viewModel.busyState.value = true
    try {
        val result = viewModel.network.restoreTracks(journal.journalId)
        if (result.failed > 0) viewModel.messageState.value = ScrapeViewModel.buildRestoreSummary(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.messageState.value = e.message ?: "恢复失败"
    } finally {
        viewModel.busyState.value = false
    }
    viewModel.startLoading()
}
