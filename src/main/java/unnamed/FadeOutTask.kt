package unnamed

import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.CoroutineScope

/** Springs [owner]'s animator back to [target] with [spec] (tag 0, the only one its caller uses). */
class FadeOutTask(
    private val owner: FlagHolder,
    private val target: Float,
    private val spec: SpringSpec<Float>,
    private val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.animator.animateTo(target, spec)
    }
}
