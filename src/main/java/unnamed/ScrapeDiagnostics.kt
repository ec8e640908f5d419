package unnamed

import androidx.lifecycle.viewModelScope
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The review's search terms as the diagnostics panel shows them (ComposeLambdaHost case 9's query state). */
class ScrapeQuery(@JvmField val keyword: String, @JvmField val artist: String, @JvmField val album: String)

/** The sources a diagnostics run asks: the provider ids of the text / cover searches and of the lyrics searches. */
class SourceSelection(@JvmField val metadataSources: List<String>, @JvmField val lyricSources: List<String>)

/** The search terms a diagnostics run was started with. */
class DiagnosticRequest(@JvmField val keyword: String, @JvmField val artist: String?, @JvmField val album: String?)

/**
 * A diagnostics run (ScrapeReviewViewModel.diagnostics = paramsFlow): whether it runs, its request and sources, the
 * targets it asks and those done; drafts are the targets as the panel's rows (DispatchLambda 19) and results what each
 * answered (ItemContentRenderer 3).
 */
data class DiagnosticState(
    @JvmField val running: Boolean = false,
    @JvmField val request: DiagnosticRequest? = null,
    @JvmField val sources: SourceSelection = SourceSelection(emptyList(), emptyList()),
    @JvmField val finished: List<SearchTarget> = emptyList(),
    @JvmField val targets: List<SearchTarget> = emptyList(),
    @JvmField val drafts: List<SourceCheckEntry> = emptyList(),
    @JvmField val results: List<LyricsMatch> = emptyList(),
) {
    companion object {
        /** No run yet. */
        @JvmField
        val IDLE = DiagnosticState()
    }
}

/**
 * The scrape review's diagnostics (DiagnosticsToggle tag 4 starts and stops it; ComposeLambdaHost case 9 shows it): asks each source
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
        val drafts = targets.map { SourceCheckEntry(it.providerId, checkKind(it.type)) }
        state.value = DiagnosticState(true, DiagnosticRequest(input.title, input.artist, input.album), sources, emptyList(), targets,
            drafts, emptyList())
        viewModel.diagnosticsJob?.cancel()
        viewModel.diagnosticsJob = viewModel.viewModelScope.launch {
            for (target in targets) {
                val single = LyricsSearcher(
                    searcher.songs.filter { target.type == RequestType.TEXT && it.id.key == target.providerId },
                    ArrayList(searcher.covers.filter { target.type == RequestType.COVER && it.id.key == target.providerId }),
                    ArrayList(searcher.lyricsSources.filter { target.type == RequestType.LYRICS && it.id == target.providerId }),
                )
                val entry = SourceCheckEntry(target.providerId, checkKind(target.type))
                val started = System.currentTimeMillis()
                val result = try {
                    val answer = single.searchTrack(TextRequest(input.title, input.artist, input.album))
                    val loaded = when (target.type) {
                        RequestType.TEXT -> answer.texts
                        RequestType.COVER -> answer.covers
                        RequestType.LYRICS -> answer.lyrics
                    }
                    val elapsed = System.currentTimeMillis() - started
                    val cover = target.type == RequestType.COVER
                    when {
                        target.providerId in loaded.failedSourceIds ->
                            LyricsMatch(entry, cover, SourceCheckStatus.FAILED, 0, ErrorInfo(null, null), elapsed)
                        loaded.songs.isEmpty() -> LyricsMatch(entry, cover, SourceCheckStatus.NOT_FOUND, 0, null, elapsed)
                        // A cover's address is found, its image is not fetched here.
                        cover -> LyricsMatch(entry, true, SourceCheckStatus.UNVERIFIED, loaded.songs.size, null, elapsed)
                        else -> LyricsMatch(entry, false, SourceCheckStatus.SUCCESS, loaded.songs.size, null, elapsed)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failing source counts as asked; the panel says a missing candidate is no source fault.
                    LyricsMatch(entry, target.type == RequestType.COVER, SourceCheckStatus.FAILED, 0,
                        ErrorInfo(e.message?.let { ErrorDetail(it) }, null), System.currentTimeMillis() - started)
                }
                val now = state.value as DiagnosticState
                state.value = now.copy(finished = now.finished + target, results = now.results + result)
            }
            state.value = (state.value as DiagnosticState).copy(running = false)
        }
    }

    private fun checkKind(type: RequestType): SourceCheckKind = when (type) {
        RequestType.TEXT -> SourceCheckKind.METADATA
        RequestType.COVER -> SourceCheckKind.COVER
        RequestType.LYRICS -> SourceCheckKind.LYRICS
    }

    /** The panel's search terms (ScrapeReviewViewModel.inputFlow): the review input's title, artist and album. */
    @JvmStatic
    fun queryFlow(viewModel: ScrapeReviewViewModel): StateFlow<ScrapeQuery> {
        fun query(input: Any?): ScrapeQuery {
            input as SearchInput
            return ScrapeQuery(input.title, input.artist, input.album)
        }
        return viewModel.mutableInput.map { query(it) }
            .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, query(viewModel.mutableInput.value))
    }

    /** The sources a run would ask with the current options (ScrapeReviewViewModel.filterFlow), as start splits them. */
    @JvmStatic
    fun sourceFlow(viewModel: ScrapeReviewViewModel): StateFlow<SourceSelection> {
        fun selection(options: Any?): SourceSelection {
            val targets = viewModel.settings.collectCandidates(options as SearchOptions)
            return SourceSelection(
                targets.filter { it.type != RequestType.LYRICS }.map { it.providerId }.distinct(),
                targets.filter { it.type == RequestType.LYRICS }.map { it.providerId },
            )
        }
        return viewModel.mutableOptions.map { selection(it) }
            .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, selection(viewModel.mutableOptions.value))
    }

    @JvmStatic
    fun stop(viewModel: ScrapeReviewViewModel) {
        viewModel.diagnosticsJob?.cancel()
        viewModel.diagnosticsJob = null
        viewModel.diagnostics.value = (viewModel.diagnostics.value as DiagnosticState).copy(running = false)
    }
}
