package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/** What StatusPollingContinuation variant 0 keeps: the tracked pointer and its last position. */
class PointerTracker {
    var activePointerId: PointerId = PointerId(-1L)
    var lastPosition: Offset = Offset.Zero
}

/** The first down of a gesture (StatusPollingContinuation's other variant consumes it itself). */
suspend fun AwaitPointerEventScope.awaitPress(): PointerInputChange = awaitFirstDown()
