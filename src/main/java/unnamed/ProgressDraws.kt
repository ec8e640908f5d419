package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp

/**
 * Draw block of SongMapperComposables.AnimatedIndicator: an arc of [sweep] degrees, [stroke] dp wide with round ends,
 * shaded from [end] to [start] along the arc, turned by [rotation] degrees.
 */
class AnimatedIndicatorDraw(
    private val stroke: Float,
    private val size: Float,
    private val start: Long,
    private val end: Long,
    private val rotation: State<*>,
    private val sweep: State<*>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val width = stroke.dp.toPx()
        val inset = width / 2f
        val arcSize = Size(this.size.width - width, this.size.height - width)
        rotate(rotation.value as Float) {
            drawArc(
                brush = Brush.sweepGradient(listOf(Color(end.toULong()), Color(start.toULong()))),
                startAngle = 0f,
                sweepAngle = sweep.value as Float,
                useCenter = false,
                topLeft = Offset(inset, inset),
                size = arcSize,
                style = Stroke(width, cap = StrokeCap.Round),
            )
        }
    }
}

/**
 * Draw block of SongMapperComposables.ProgressBar without a progress (tag 1): a rounded segment of 40% of the width
 * shaded from [start] to [end], moving across the bar as [phase] runs from 0 to 1.
 */
class ProgressDraw(private val start: Long, private val end: Long, private val phase: State<*>, private val tag: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val segment = size.width * 0.4f
        val left = (phase.value as Float) * (size.width + segment) - segment
        val radius = CornerRadius(size.height / 2f)
        drawRoundRect(
            brush = Brush.horizontalGradient(listOf(Color(start.toULong()), Color(end.toULong())), left, left + segment),
            topLeft = Offset(left, 0f),
            size = Size(segment, size.height),
            cornerRadius = radius,
        )
    }
}

/** Draw block of SongMapperComposables.ProgressBar with a progress: the bar filled to [progress], shaded from [start] to [end]. */
class ProgressDraw2(private val progress: Float, private val start: Long, private val end: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val filled = size.width * progress
        drawRoundRect(
            brush = Brush.horizontalGradient(listOf(Color(start.toULong()), Color(end.toULong())), 0f, filled),
            size = Size(filled, size.height),
            cornerRadius = CornerRadius(size.height / 2f),
        )
    }
}
