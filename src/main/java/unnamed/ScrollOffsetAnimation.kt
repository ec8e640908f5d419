/*
 * Runs the controller's fling animation along its orientation, scrolling the scope by each
 * directed delta. It then stores the directed end velocity into the matching axis of
 * offsetValue.targetValue, keeping the other axis as saved before the fling.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

private suspend fun performScrollItemOffset(
    scope: FlingScope,
    flingController: FlingController,
    offsetValue: ScrollState2,
    startOffset: Long,
) {
    val flingScope = { delta: Float -> scope.scrollBy(flingController.directed(velocity = delta)) }
    val flingSpec = flingController.flingSpec
    val savedOffset: Long = offsetValue.targetValue
    val isHorizontal: Boolean = flingController.orientation == Orientation.Horizontal
    // Only the startOffset component on the fling axis seeds the initial velocity.
    val initialVelocity: Float = flingController.directed(
        velocity = if (isHorizontal) startOffset.toFloatX() else startOffset.toFloatY()
    )
    val endVelocity: Float = flingController.directed(
        velocity = flingSpec.animate(flingScope, initialVelocity = initialVelocity),
    )

    offsetValue.targetValue =
        if (flingController.orientation == Orientation.Horizontal) savedOffset.copyWith(x = endVelocity) else savedOffset.copyWith(y = endVelocity)
}
