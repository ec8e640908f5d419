// resume() takes the restricted AwaitPointerEventScope as a parameter, not as receiver; its scope calls stand as written.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull

/**
 * 指针事件处理的两种形态：
 *  - variant == 0：在 [PointerTracker] 中跟踪仍按下的指针及其位置，全部抬起后把 id 置为 -1；
 *  - 其他：把首次按下的位置交给回调，并消费对应的抬起事件。
 */
class StatusPollingContinuation(
    private val state: Any,
    private val variant: Byte,
) {
    suspend fun resume(scope: AwaitPointerEventScope) {
        if (variant.toInt() == 0) {
            val tracker = state as PointerTracker
            // requireUnconsumed = false lets a down that another handler already consumed still
            // start tracking.
            val down = scope.awaitFirstDown(requireUnconsumed = false)
            tracker.activePointerId = down.id
            tracker.lastPosition = down.position
            while (true) {
                val event = scope.awaitPointerEvent(PointerEventPass.Main)
                // Only pointers that are still pressed remain as candidates, so a lifted finger
                // drops out.
                val changes = event.changes.fastFilter { it.pressed }
                // The tracked pointer is kept while it stays pressed. If it lifts while finger B
                // is down, activePointerId switches to B.
                val tracked = changes.fastFirstOrNull { c -> c.id == tracker.activePointerId }
                    ?: changes.firstOrNull()
                if (tracked != null) {
                    tracker.activePointerId = tracked.id
                    tracker.lastPosition = tracked.position
                }
                // The loop ends only once no pointer is pressed. PointerId(-1L) then marks that
                // nothing is tracked.
                if (changes.isEmpty()) {
                    tracker.activePointerId = PointerId(-1L)
                    return
                }
            }
        } else {
            val first = scope.awaitPress()
            // The press is consumed before the handler sees its position.
            first.consume()
            @Suppress("UNCHECKED_CAST")
            val handler = state as (Offset) -> Unit
            handler.invoke(first.position)
            // A null result from cancellation leaves nothing to consume. Otherwise the matching up
            // change is consumed.
            scope.waitForUpOrCancellation(PointerEventPass.Main)?.consume()
        }
    }
}
