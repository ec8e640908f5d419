/*
 * Runs a suspending body on the arguments after the first two, then passes its result, or the
 * Throwable raised, to a JS function while holding the engine's mutex. Each JS call installs the
 * given session as the current evaluation session and restores the previous one in finally. A
 * closed engine skips the JS call, and runtime progress is signalled afterward either way.
 */
package unnamed

import com.dokar.quickjs.QuickJs
import kotlinx.coroutines.sync.withLock

internal suspend fun jsCallContinuation(
    body: suspend (Array<Any?>) -> Any?,
    args: Array<Any?>,
    js: QuickJs,
    session: ScriptSession,
    timeoutMs: Long,
    errorTimeoutMs: Long,
) {
    val mutex = js.jsMutex
    try {
        val result = body(args.sliceArray(2 until args.size))
        mutex.withLock {
            if (!js.isClosed) {
                val old = js.currentEvaluationSession
                js.currentEvaluationSession = session
                try {
                    js.invokeJsFunction(js.context, js.globals, timeoutMs, arrayOf(result))
                } finally {
                    js.currentEvaluationSession = old
                }
            }
        }
        js.signalRuntimeProgress()
    } catch (error: Throwable) {
        // Reached by any throw from body, from the success-path JS call or from
        // signalRuntimeProgress, so a failed result delivery is also reported as an error.
        mutex.withLock {
            if (!js.isClosed) {
                val old = js.currentEvaluationSession
                js.currentEvaluationSession = session
                try {
                    js.invokeJsFunction(js.context, js.globals, errorTimeoutMs, arrayOf(error))
                } finally {
                    js.currentEvaluationSession = old
                }
            }
        }
        js.signalRuntimeProgress()
    }
}
