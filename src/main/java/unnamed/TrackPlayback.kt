package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

/** Animates the item animatable at [key] to [target] with [spec]. */
suspend fun runTrackPlayback(
    tracks: List<Animatable<Float, AnimationVector1D>>,
    key: Int,
    target: Float,
    spec: SpringSpec<Float>
) {
    tracks[key].animateTo(target, spec)
}
