/*
 * Tracks with running whether a block passed to runSuspending is still in progress. The
 * companion's disposeAll consumes every PointerInputChange in an event's list a.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.ui.input.pointer.PointerInputChange

abstract class DisposableScope(
    val scope: FlingController,
    val dispatcher: Function2<Any?, Continuation<Any?>, Any?>,
    var context: i41
) {
    var running = false
    val mutex = MultiMapCache(23.toByte())

    suspend fun runSuspending(block: Function2<Any?, Continuation<Any?>, Any?>) {
        running = true
        // Runs the block in a child scope that completes this call
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val childScope = va6(continuation, continuation.context)
            // The child scope wraps the caller's continuation, so runSuspending resumes only once
            // the block completes.
            IntUtils.runSuspendBlock(childScope, true, childScope, DelayedFetchLambda(this, block, null, 21.toByte()))
        }
        running = false
    }

    companion object {
        @JvmStatic
        fun disposeAll(event: ny4) {
            for (change in event.a) {
                (change as PointerInputChange).consume()
            }
        }
    }
}
