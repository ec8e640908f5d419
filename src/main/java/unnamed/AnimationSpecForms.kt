package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/** tween(durationMillis, easing) in the form the compiled callers use (with the default-argument mask; see DelayKt.tween). */
@Suppress("UNCHECKED_CAST")
fun rangeSource(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<Float> =
    DelayKt.tween(durationMillis, mask, easing) as TweenSpec<Float>
