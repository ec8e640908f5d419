package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Merged coroutine block, its work chosen by [kind]: tag 1 (StatefulLambda kind 22, the last snap job) snaps the
 * ScrollTarget to the value.
 */
class HelperJob(
    @JvmField val target: Any?,
    @JvmField val value: Float,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = when (kind.toInt()) {
        1 -> (suspend { (target as ScrollTarget).snapTo(value) }).startCoroutineUninterceptedOrReturn(continuation)
        else -> throw IllegalStateException("HelperJob tag $kind")
    }
}
