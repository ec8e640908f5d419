/*
 * Turns drag gestures into a swipe. Each callback is read through its State only when it fires, so
 * the composable can swap callbacks without rebuilding this handler. Offset moves and spring-backs
 * are launched as coroutines in the given scope, so the gesture loop never waits for them to
 * finish.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * PointerInputModifier's swipe: drags along the axis (horizontal or vertical) move [offset]; a drag that ends with
 * offset * sign at or past [threshold] px tells the handler, else the offset springs back to 0.
 */
class SwipeGestureHandler(
    private val horizontal: Boolean,
    private val onDragStart: State<() -> Unit>,
    private val sign: Float,
    private val threshold: Int,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val settle: AnimationState<Float, AnimationVector1D>,
    private val onDragEnd: State<() -> Unit>,
    private val scope: CoroutineScope,
    private val onDrag: State<(PointerInputChange, Offset) -> Unit>,
    private val direction: GestureConfig,
    private val handler: State<SwipeHandler>,
    private val onDragCancel: State<() -> Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Example: with sign -1 and threshold 120, an offset of -130 gives 130, which passes. The
        // handler is told, yet the offset still springs back to 0 from the settle state's
        // velocity. A cancelled drag springs back with no initial velocity and never tells the
        // handler.
        detectDragGestures(
            onDragStart = { onDragStart.value() },
            onDragEnd = {
                val passed = offset.value * sign >= threshold
                if (passed) handler.value.onSwipe(direction)
                scope.launch { offset.animateTo(0f, initialVelocity = settle.velocity) }
                onDragEnd.value()
            },
            onDragCancel = {
                scope.launch { offset.animateTo(0f) }
                onDragCancel.value()
            },
            onDrag = { change, amount ->
                val delta = if (horizontal) amount.x else amount.y
                scope.launch { offset.snapTo(offset.value + delta) }
                onDrag.value(change, amount)
            },
        )
    }
}
