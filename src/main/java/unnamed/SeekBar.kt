/*
 * Draws a horizontal seek track whose fill follows the caller's value, or the local position while
 * a drag is on. MusicBlock is shared by the gesture handlers, which write it, and the drawing,
 * which reads it. A tap sets state.value and calls onValueChange at once. A drag updates
 * state.value on every move and calls onValueChange only when it ends. The callback gets no
 * argument, so the new position is whatever state.value holds at that moment.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/** The state of ListUtils.seekBar: the position picked by a tap or drag (a fraction 0..1) and whether a drag is on. */
class MusicBlock {
    /**
     * fractionAt writes this on every tap and drag step, always clamped to 0..1.
     */
    var value by mutableFloatStateOf(0f)
    /**
     * While this is true, SliderBody shows value from here instead of the caller's, and the fill
     * snaps instead of animating.
     */
    var dragging by mutableStateOf(false)
}

/** The side ListUtils.seekBar fills from. */
enum class TextDirection { Ltr, Rtl }

/** Body of ListUtils.seekBar (drawn by SliderContent inside its BoxWithConstraints). */
object SeekBarBodies {
    /**
     * A track of [trackHeight] dp over the box's width, filled up to [value] (or the drag position while a drag is on),
     * in [contentColor]; a tap or drag puts the position into [state] and calls [onValueChange] when it ends.
     * Value as a fraction 0..1, the label as a percentage and the animation durations are ASSUMED.
     */
    @JvmStatic
    @Composable
    fun SliderBody(
        scope: BoxWithConstraintsScope, density: Density, value: Float, state: MusicBlock, contentColor: Long,
        feedback: HapticFeedback, compact: Boolean, enabled: Boolean, onValueChange: () -> Unit, trackHeight: Float,
        showLabel: Boolean, animationsDisabled: Boolean, direction: TextDirection, measurer: TextMeasurer,
    ) {
        // contentColor holds a Color's packed bits; toULong turns them back into the same colour.
        val color = Color(contentColor.toULong())
        val widthPx = with(density) { scope.maxWidth.toPx() }
        val rtl = direction == TextDirection.Rtl
        // The local position wins during a drag, so the fill tracks the finger before the caller's
        // value catches up. Clamping stops out-of-range values from overfilling the track.
        val shown = (if (state.dragging) state.value else value).coerceIn(0f, 1f)
        val animated by animateFloatAsState(shown, if (animationsDisabled || state.dragging) snap() else tween(150), label = "seekBar")
        // The pointerInput blocks are keyed only on width and direction. This lets them call the
        // latest callback without restarting.
        val onChange by rememberUpdatedState(onValueChange)
        // For example, on a 200 px width x = 50 gives 0.25 left-to-right and 0.75 right-to-left. A
        // width of zero or less gives 0 instead of dividing by it.
        fun fractionAt(x: Float): Float = if (widthPx <= 0f) 0f else ((if (rtl) widthPx - x else x) / widthPx).coerceIn(0f, 1f)
        // With trackHeight 4, compact is 4 dp tall. Otherwise it is 8 dp, or 24 dp with the 16 dp
        // label band.
        var modifier = Modifier.fillMaxWidth().height(if (compact) trackHeight.dp else (trackHeight * 2f).dp + (if (showLabel) 16.dp else 0.dp))
        // When disabled, no gesture handlers are attached, so state is never written.
        if (enabled) {
            modifier = modifier
                .pointerInput(widthPx, rtl) {
                    detectTapGestures { offset ->
                        state.value = fractionAt(offset.x)
                        feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onChange()
                    }
                }
                .pointerInput(widthPx, rtl) {
                    // A cancelled drag clears dragging without calling onChange, so the fill goes
                    // back to the caller's value.
                    detectHorizontalDragGestures(
                        onDragStart = { offset ->
                            state.dragging = true
                            state.value = fractionAt(offset.x)
                            feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        },
                        onDragEnd = {
                            state.dragging = false
                            onChange()
                        },
                        onDragCancel = { state.dragging = false },
                    ) { change, _ ->
                        change.consume()
                        // Consuming the change keeps parents from treating the move as a scroll.
                        state.value = fractionAt(change.position.x)
                    }
                }
        }
        Canvas(modifier) {
            val bar = trackHeight.dp.toPx()
            val label = if (showLabel && !compact) 16.dp.toPx() else 0f
            // The track is centred in the space below the label band. For example, with height 24,
            // label 16 and bar 4 dp, top = 16 + (24 − 16 − 4) / 2 = 18 dp.
            val top = label + (size.height - label - bar) / 2f
            val alpha = if (enabled) 1f else 0.38f
            drawRoundRect(color.copy(alpha = 0.2f * alpha), Offset(0f, top), Size(size.width, bar), CornerRadius(bar / 2f))
            val filled = size.width * animated
            // Right-to-left fill is anchored at the right edge. For example, with width 300 and
            // animated 0.4, filled is 120 and starts at x = 180.
            drawRoundRect(color.copy(alpha = alpha), Offset(if (rtl) size.width - filled else 0f, top), Size(filled, bar), CornerRadius(bar / 2f))
            if (showLabel && !compact) {
                // The label shows the animated fraction rounded, so 0.456 reads 46%.
                drawText(measurer, "${(animated * 100f).roundToInt()}%", Offset(0f, 0f), TextStyle(color = color.copy(alpha = alpha), fontSize = 11.sp))
            }
        }
    }
}
