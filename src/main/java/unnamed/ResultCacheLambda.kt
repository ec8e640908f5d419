/*
 * Fetches one value per key under a shared limit: it takes a paging-buffer permit, resolves the
 * request within five seconds and, on success, adds the result under the key to the exposure state
 * map.
 */
package unnamed

import com.alvetra.player.feature.home.HomeViewModel
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

class ResultCacheLambda(
    private val viewModel: HomeViewModel,
    private val key: String,
    private val request: TaskProvider,
) {
    suspend fun invoke() {
        var acquired = false
        try {
            viewModel.pagingBuffer.acquire()
            // Set only after acquire returns, so the finally block never releases a permit this
            // call did not take.
            acquired = true
            val str: String? = withTimeoutOrNull(5000L) { viewModel.resolveValue(request) }
            if (str != null) {
                val stateFlow = viewModel._exposureState
                stateFlow.value = stateFlow.value + (key to str)
            }
        } catch (e: CancellationException) {
            // Cancellation clears the key's last exposure time and is rethrown so it still
            // propagates.
            viewModel.lastExposureTimes.remove(key)
            throw e
        } catch (e: Exception) {
            // Failures leave the cached values unchanged
        } finally {
            if (acquired) {
                viewModel.pagingBuffer.release()
            }
        }
    }
}
