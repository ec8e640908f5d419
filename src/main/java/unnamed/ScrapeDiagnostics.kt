package unnamed

import androidx.lifecycle.viewModelScope
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The review's search terms as the diagnostics panel shows them (ComposeLambdaHost case 9's query state). */
class ScrapeQuery(@JvmField val keyword: String, @JvmField val artist: String, @JvmField val album: String)

/** The sources a diagnostics run asks: the provider ids of the text / cover searches and of the lyrics searches. */
class SourceSelection(@JvmField val metadataSources: List<String>, @JvmField val lyricSources: List<String>)

/** The search terms a diagnostics run was started with. */
class DiagnosticRequest(@JvmField val keyword: String, @JvmField val artist: String?, @JvmField val album: String?)

/** A diagnostics run (ScrapeReviewViewModel.diagnostics): whether it runs, its request and sources, the targets it asks and those done. */
data class DiagnosticState(
    @JvmField val running: Boolean = false,
    @JvmField val request: DiagnosticRequest? = null,
    @JvmField val sources: SourceSelection = SourceSelection(emptyList(), emptyList()),
    @JvmField val finished: List<SearchTarget> = emptyList(),
    @JvmField val targets: List<SearchTarget> = emptyList(),
) {
    companion object {
        /** No run yet. */
        @JvmField
        val IDLE = DiagnosticState()
    }
}

/**
 * The scrape review's diagnostics (bn5 tag 4 starts and stops it; ComposeLambdaHost case 9 shows it): asks each source
 * the current search terms and options select, one after another, and counts them off; the answers are not kept, so
 * the review, the library and the audio files stay as they are.
 */
object ScrapeDiagnostics {
    @JvmStatic
    fun start(viewModel: ScrapeReviewViewModel) {
        val input = viewModel.mutableInput.value as SearchInput
        val options = viewModel.mutableOptions.value as SearchOptions
        val searcher = viewModel.settings
        val targets = searcher.collectCandidates(options)
        val sources = SourceSelection(
            targets.filter { it.type != RequestType.LYRICS }.map { it.providerId }.distinct(),
            targets.filter { it.type == RequestType.LYRICS }.map { it.providerId },
        )
        val state = viewModel.diagnostics
        state.value = DiagnosticState(true, DiagnosticRequest(input.title, input.artist, input.album), sources, emptyList(), targets)
        viewModel.diagnosticsJob?.cancel()
        viewModel.diagnosticsJob = viewModel.viewModelScope.launch {
            for (target in targets) {
                val single = LyricsSearcher(
                    searcher.songs.filter { target.type == RequestType.TEXT && it.id.key == target.providerId },
                    ArrayList(searcher.covers.filter { target.type == RequestType.COVER && it.id.key == target.providerId }),
                    ArrayList(searcher.lyricsSources.filter { target.type == RequestType.LYRICS && it.id == target.providerId }),
                )
                try {
                    single.searchTrack(TextRequest(input.title, input.artist, input.album))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failing source counts as asked; the panel says a missing candidate is no source fault.
                }
                val now = state.value as DiagnosticState
                state.value = now.copy(finished = now.finished + target)
            }
            state.value = (state.value as DiagnosticState).copy(running = false)
        }
    }

    @JvmStatic
    fun stop(viewModel: ScrapeReviewViewModel) {
        viewModel.diagnosticsJob?.cancel()
        viewModel.diagnosticsJob = null
        viewModel.diagnostics.value = (viewModel.diagnostics.value as DiagnosticState).copy(running = false)
    }
}
