package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * HELPER: e = fadeIn(animationSpec), f = fadeOut(animationSpec), in their defaults form: bit 1 of [defaults] keeps the
 * default spec (the alpha, bit 2, is always the default).
 */
object nl1 {
    @JvmStatic
    fun e(spec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (defaults and 1 != 0 || spec == null) fadeIn() else fadeIn(spec)

    @JvmStatic
    fun f(spec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0 || spec == null) fadeOut() else fadeOut(spec)
}
