package unnamed

import com.alvetra.player.feature.sources.WebDavBrowseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the WebDAV browser (tag 4 is the only one its callers use): lists [path] with
 * the view model's client and publishes the entries, or the error, only while [requestId] is
 * still the newest request.
 */
class WebDavLoadCoroutine(
    private val viewModel: WebDavBrowseViewModel,
    private val path: String,
    private val requestId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        check(tag.toInt() == 4) { "WebDavLoadCoroutine: unknown tag $tag" }
        val body: suspend () -> Unit = { load() }
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }

    private suspend fun load() {
        val state = viewModel.mutableUiState
        val result = try {
            Result.success(viewModel.navArgs.list(path))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // An older request that finishes late publishes nothing.
        if (requestId != viewModel.requestId) return
        val current = state.value as BrowseUiState
        state.value = result.fold(
            { entries -> BrowseUiState.copy(current, path, entries, null, false, null, 4) },
            { e -> BrowseUiState.copy(current, null, null, null, false, e.message ?: "\u8bfb\u53d6 WebDAV \u76ee\u5f55\u5931\u8d25\u3002", 7) },
        )
    }
}
