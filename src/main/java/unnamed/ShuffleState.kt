package unnamed

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope

/**
 * Press feedback of a control: [dimmed] while pressed, [locked] while dragged; [alpha] is animated to 1 when both are
 * clear, else to [baseAlpha].
 */
class ShuffleState(@JvmField val baseAlpha: Float, private val scope: CoroutineScope) {
    @JvmField
    var dimmed: Boolean = false

    @JvmField
    var locked: Boolean = false

    @JvmField
    val alpha: Animatable<Float, *> = Animatable(1.0f)

    fun scope(): CoroutineScope = scope
}
