package unnamed

import com.alvetra.player.feature.sources.SourcesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter

/**
 * The sources view model's init block (tag 15), launched on IO from its constructor: the media
 * index scanner's progress is copied into the view model's UI state (ActionDispatchLambda 16) for as long as the
 * model lives. The block can start before the constructor has assigned mutableUiState; a value seen
 * then is the scanner's starting value, which the UI state starts with anyway.
 */
class CoroutineBlock(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            15 -> {
                val vm = owner as SourcesViewModel
                vm.scanner.state.filter { vm.mutableUiState != null }.collect(ActionDispatchLambda(vm, 16))
            }
            else -> throw IllegalStateException("CoroutineBlock kind $kind")
        }
    }
}

/**
 * The scan of one source (tag 17), launched by SourcesActions after it opened the dialog, set
 * scanning and cleared the earlier status, error and summary: MusicScanner.scanOne walks the
 * source and reconciles Room; the summary line (buildScanSummary) or the error text goes into the
 * view model's cells, and scanning is cleared at the end either way.
 */
class ScanCoroutine(
    private val owner: Any?,
    private val source: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            17 -> {
                val vm = owner as SourcesViewModel
                val entry = source as LocalSource
                try {
                    val result = vm.libraryRepository.scanOne(entry, false)
                    vm.lastScanSummary.value = SourcesViewModel.buildScanSummary(result)
                    vm.lastScanResult.value = ScanResult.of(result)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    vm.errorMessage.value = e.message ?: e.toString()
                } finally {
                    // READING: the scan dialog (ComposeLambdaHost 10) shows progress until the UI state is finished; only
                    // the media index scanner (a local scan) reports that, so a scan that ends otherwise (WebDAV) marks it.
                    val progress = vm.uiState.value as ScanProgress
                    if (!progress.finished) vm.mutableUiState.value = progress.copy(finished = true)
                    vm.scanning = false
                }
            }
            else -> throw IllegalStateException("ScanCoroutine kind $kind")
        }
    }
}
