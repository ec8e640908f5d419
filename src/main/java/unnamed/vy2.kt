package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.animateFloat
import top.yukonga.miuix.kmp.basic.InfiniteProgressIndicator

/**
 * HELPER: a = Miuix InfiniteProgressIndicator(modifier, ..., size, strokeWidth) (stand-in in stubs/); the callers
 * size it through the modifier and leave the other arguments at their defaults (mask bits 1-3; argument 1 is a
 * reference the callers never pass and has no effect here).
 */
object vy2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier? = Modifier, unused1: Any? = null, size: Float = 20f, strokeWidth: Float = 2f) {
        InfiniteProgressIndicator(modifier = modifier ?: Modifier, size = size.dp, strokeWidth = strokeWidth.dp)
    }

    /**
     * b: a linear progress bar across [modifier]: [progress] (0..1) filled in the primary colour over the track; a null
     * progress (total unknown) runs an indeterminate segment. [colors] is never passed (null); a [height] of 0 is the
     * default 6 dp.
     */
    @JvmStatic
    @Composable
    fun b(modifier: Modifier, progress: Float?, colors: Any?, height: Float) {
        val palette = top.yukonga.miuix.kmp.theme.LocalColors.current
        val shape = androidx.compose.foundation.shape.RoundedCornerShape(50)
        androidx.compose.foundation.layout.BoxWithConstraints(
            modifier.height((if (height > 0f) height else 6f).dp)
                .background(palette.secondaryContainer, shape),
        ) {
            if (progress != null) {
                androidx.compose.foundation.layout.Box(
                    Modifier.fillMaxHeight().fillMaxWidth(progress.coerceIn(0f, 1f)).background(palette.primary, shape),
                )
            } else {
                val transition = androidx.compose.animation.core.rememberInfiniteTransition("progress")
                val start by transition.animateFloat(
                    -0.3f, 1f,
                    androidx.compose.animation.core.infiniteRepeatable(androidx.compose.animation.core.tween<Float>(1200)),
                    "start",
                )
                androidx.compose.foundation.layout.Box(
                    Modifier.offset(x = maxWidth * start).fillMaxHeight().width(maxWidth * 0.3f)
                        .background(palette.primary, shape),
                )
            }
        }
    }
}
