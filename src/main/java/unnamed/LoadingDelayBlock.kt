package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The delayed part of TimedActionCollector (kind 1): once [timeoutMillis] pass while the action still runs, a new
 * LoadingToken is kept in [state] and sent to [sink].
 */
class LoadingDelayBlock(
    private val state: LoadingState,
    private val timeoutMillis: Long,
    private val sink: EventSink,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> {
                delay(timeoutMillis)
                val token = LoadingToken()
                state.token = token
                sink.send(token)
            }
            else -> throw IllegalStateException("LoadingDelayBlock kind $kind")
        }
    }
}
