package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Merged coroutine block, its work chosen by [kind]: tag 1 (StatefulLambda kind 22, the last snap job: the player
 * sheet follows a drag) snaps the sheet's Animatable to the value.
 */
class HelperJob(
    @JvmField val target: Any?,
    @JvmField val value: Float,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = when (kind.toInt()) {
        1 -> (suspend { (target as Animatable<Float, AnimationVector1D>).snapTo(value) }).startCoroutineUninterceptedOrReturn(continuation)
        else -> throw IllegalStateException("HelperJob tag $kind")
    }
}
