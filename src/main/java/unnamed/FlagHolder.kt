package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The interaction flags of a control (ActionDispatchLambda tag 6) and the jobs that spring its [animator] to the
 * target those flags give: [fadeJob] (PeriodicCollector) and [volumeJob] (FadeOutTask), launched in [scope].
 */
class FlagHolder(animator: Animatable<Float, AnimationVector1D>, private val scope: CoroutineScope) :
    SpringHolder(animator) {
    @JvmField
    var pressed: Boolean = false

    @JvmField
    var hovered: Boolean = false

    @JvmField
    var focused: Boolean = false

    @JvmField
    var dragged: Boolean = false

    @JvmField
    var fadeJob: Job? = null

    @JvmField
    var volumeJob: Job? = null

    fun scope(): CoroutineScope = scope
}
