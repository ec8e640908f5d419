package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * PointerGestureHandler mode 0's onPress (detectTapGestures): the two animatables move to the press point (x, y)
 * in [scope], and [pressed] is 1 while the pointer is down, 0 after it is released or cancelled.
 */
class ScrollCollector(
    private val pressed: MutableFloatState,
    private val scope: CoroutineScope,
    private val x: Animatable<Float, AnimationVector1D>,
    private val y: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(press: PressGestureScope, offset: Offset) {
        scope.launch { x.animateTo(offset.x) }
        scope.launch { y.animateTo(offset.y) }
        pressed.floatValue = 1f
        press.tryAwaitRelease()
        pressed.floatValue = 0f
    }
}

/**
 * PointerGestureHandler mode 1's block (awaitPointerEventScope): for each gesture, [pressed] holds true while a
 * pointer is down; when the last pointer goes up without the gesture being consumed elsewhere, [onClick] runs.
 * [provider] and [scope] are captured by the handler and not read here.
 */
class ItemCollector(
    private val provider: ItemProvider?,
    private val scope: CoroutineScope,
    private val onClick: () -> Any?,
    private val pressed: MutableState<Any?>,
    completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    // AwaitPointerEventScope restricts suspension to its own extension blocks, so the body is one and invoke starts it.
    private val block: suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val down = awaitPointerEvent()
            if (down.changes.none { it.pressed }) continue
            pressed.value = true
            var consumed = false
            while (true) {
                val event = awaitPointerEvent()
                if (event.changes.any { it.isConsumed }) consumed = true
                if (event.changes.none { it.pressed }) break
            }
            pressed.value = false
            if (!consumed) onClick()
        }
    }

    override fun invoke(pointer: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(pointer, continuation)
}
