/*
 * Runs an action while a LoadingDelayBlock waits in the given scope, then decides which loading
 * events to send from whether that delayed job is still active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class TimedActionCollector(
    private val block: ActionRunner,
    private val timeoutMillis: Long,
    private val onTimeout: EventSink,
    private val timeoutHandle: LoadingState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = scope.launch(block = LoadingDelayBlock(timeoutHandle, timeoutMillis, onTimeout, null, 1.toByte()))
        val succeeded = block.run()
        if (!job.isActive) {
            // The delayed block is no longer running: report the outcome for the current token, if any.
            val token = timeoutHandle.token
            if (token != null) {
                val event: LoadingEvent = if (succeeded) LoadingDone(token) else LoadingFailed(token)
                onTimeout.send(event)
            }
            timeoutHandle.token = null
            return
        }
        // The delayed job is cancelled and joined before any event is sent, so it cannot emit
        // afterwards. Only a success sends a fresh token followed by its done event.
        job.cancelAndJoin()
        if (succeeded) {
            val token = LoadingToken()
            val done = LoadingDone(token)
            onTimeout.send(token)
            onTimeout.send(done)
        }
        // The handle's token is cleared on both paths.
        timeoutHandle.token = null
    }
}
