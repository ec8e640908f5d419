package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope

/** Frame block of an animation; tag 1 (FlingCoroutine case 0) scrolls by the change of the animated value since the last frame. */
class ScrapeBox(
    private val scope: ScrollScope,
    private val progress: ScrollProgress,
    private val tag: Int,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        progress.value += scope.scrollBy(animatable.value - progress.value)
    }
}
