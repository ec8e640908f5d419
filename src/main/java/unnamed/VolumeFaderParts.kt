// The helpers take the restricted AwaitPointerEventScope as a parameter, as VolumeFader hands it over.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown as libraryAwaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation as libraryAwaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/** VolumeFader's first down: compose-foundation's awaitFirstDown on the scope. */
suspend fun awaitFirstDown(scope: AwaitPointerEventScope): PointerInputChange =
    scope.libraryAwaitFirstDown()

/** VolumeFader's slop wait: compose-foundation's awaitTouchSlopOrCancellation on the scope. */
suspend fun awaitTouchSlopOrCancellation(
    scope: AwaitPointerEventScope,
    pointerId: PointerId,
    onTouchSlopReached: (PointerInputChange, Offset) -> Unit,
): PointerInputChange? =
    scope.libraryAwaitTouchSlopOrCancellation(pointerId, onTouchSlopReached)

/** The fader value of a pointer position: the curve applied to its x. */
fun positionToFraction(curve: DoubleMapper, position: Offset): Double = curve.map(position.x.toDouble())

/** The slop callbacks by tag; 27 (VolumeFader) consumes the change that passed the slop. */
class IndexedLambda(private val tag: Int) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, overSlop: Offset) {
        when (tag) {
            27 -> change.consume()
        }
    }
}
