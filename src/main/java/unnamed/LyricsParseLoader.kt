package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Suspend lambda of a composable's produceState; tag 19: resolveLyrics's loader, fills the state with the
// candidate's parse result (TaskContinuation id 9).
class LyricsParseLoader(private val capture: Any?, continuation: Continuation<*>?, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend (ProduceStateScope<LyricsParseResult?>) -> Unit = { state ->
            val parse = TaskContinuation(capture, null, 9.toByte()) as suspend CoroutineScope.() -> Any?
            state.value = parse(state) as LyricsParseResult?
        }
        return body.startCoroutineUninterceptedOrReturn(scope as ProduceStateScope<LyricsParseResult?>, continuation as Continuation<Unit>)
    }
}
