package unnamed

import androidx.compose.animation.core.Animatable

/** Animates a drag offset to the targets it is given. */
class DragOffsetAnimator {
    @JvmField
    val offset: Animatable<Float, *> = Animatable(0.0f)

    suspend fun animateTo(target: Float) {
        offset.animateTo(target)
    }
}
