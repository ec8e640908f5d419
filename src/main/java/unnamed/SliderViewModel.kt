package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * What SliderAnimationTask works on: the interaction events it collects (label 0, through ActionDispatchLambda's
 * one-argument form), the two scroll animatables with their offsets, and the spec they animate with.
 * ActionDispatchLambda's default branch (as SliderController) sets [dragging] on press and [seeking] on drag, and
 * launches the tasks in [scope].
 */
class SliderViewModel(
    val actions: Actions,
    val scrollState: Animatable<Float, AnimationVector1D>,
    val endScrollState: Animatable<Float, AnimationVector1D>,
    val startOffset: Float,
    val endOffset: Float,
    val spec: AnimationSpec<Float>,
    private val scope: CoroutineScope,
) {
    /** The interaction events of the slider. */
    class Actions(val events: Flow<Interaction>)

    /** True while the slider is pressed. */
    @JvmField
    var dragging: Boolean = false

    /** True while the slider is dragged. */
    @JvmField
    var seeking: Boolean = false

    fun scope(): CoroutineScope = scope
}
