package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/**
 * Frame block of an animation; tag 1 (FlingCoroutine case 0) scrolls by the change of the animated value since the
 * last frame, [scrolled] holding the value scrolled so far.
 */
class ScrapeBox(
    private val scope: ScrollScope,
    private val scrolled: Ref.FloatRef,
    private val tag: Int,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        scrolled.element += scope.scrollBy(animatable.value - scrolled.element)
    }
}
