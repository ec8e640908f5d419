package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlin.jvm.internal.Ref

/** The offset UiFunctions.animateOffset moves: it keeps the value of the last frame. */
class OffsetScope {
    var offset by mutableFloatStateOf(0f)

    /**
     * Moves [offset] from [startOffset] to [targetOffset] with the spec [spec] gives (a spring where it gives none),
     * handing each frame's value to [content]; [lastFrame] keeps the time of the last frame.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun animate(
        startOffset: Float,
        targetOffset: Float,
        spec: (() -> Any?)?,
        content: ((Any?) -> Any?)?,
        lastFrame: Ref.LongRef,
    ) {
        val animationSpec = spec?.invoke() as? AnimationSpec<Float> ?: spring()
        animate(startOffset, targetOffset, 0f, animationSpec) { value, _ ->
            offset = value
            lastFrame.element = System.nanoTime()
            content?.invoke(value)
        }
    }
}
