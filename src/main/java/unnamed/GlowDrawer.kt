package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The draw-behind glow of GestureAnimator kind 1: a stroke [size] px wide whose strength follows the gesture
 * progress; round the content (corners of the extent's radius) while it shrinks ([scaleMode]), else along the
 * top edge of the sliding content.
 */
class GlowDrawer(
    private val progress: () -> Any?,
    private val size: Float,
    private val path: Path,
    private val scaleMode: Boolean,
    private val extent: () -> Any?,
) {
    fun draw(scope: DrawScope) {
        val strength = ((progress() as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)
        if (strength <= 0f) return
        val radius = (extent() as? Number)?.toFloat() ?: 0f
        val width = scope.size.width
        val height = scope.size.height
        path.reset()
        if (scaleMode) {
            path.addRoundRect(RoundRect(0f, 0f, width, height, CornerRadius(radius, radius)))
        } else {
            path.moveTo(0f, 0f)
            path.lineTo(width, 0f)
        }
        scope.drawPath(path, Color.White, alpha = strength, style = Stroke(width = size))
    }
}
