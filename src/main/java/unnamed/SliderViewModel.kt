package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.Flow

/**
 * What SliderAnimationTask works on: the interaction events it collects (label 0, through ActionDispatchLambda's
 * one-argument form), the two scroll animatables with their offsets, and the spec they animate with.
 */
class SliderViewModel(
    val actions: Actions,
    val scrollState: Animatable<Float, AnimationVector1D>,
    val endScrollState: Animatable<Float, AnimationVector1D>,
    val startOffset: Float,
    val endOffset: Float,
    val spec: AnimationSpec<Float>,
) {
    /** The interaction events of the slider. */
    class Actions(val events: Flow<Interaction>)
}
