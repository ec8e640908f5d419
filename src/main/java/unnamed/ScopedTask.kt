package unnamed

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Suspend lambdas launched on a captured animation controller; tag 10 (TaskDispatcher2 type 9) stops its running animation. */
internal class ScopedTask(
    private val controller: Animatable<*, *>,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag) {
            10.toByte() -> controller.stop()
        }
    }
}
