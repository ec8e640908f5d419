/*
 * Lets the parent consume part of the fling first, flings the rest, then offers what is left back
 * to the parent.
 */
package unnamed

class ElapsedTimeCalculator(private val controller: FlingController) {
    suspend fun calculate(available: Millis): Millis {
        val preConsumed = controller.parentScroll.preFling(available)
        val remaining = available - preConsumed
        val left = controller.fling(remaining)
        val postConsumed = controller.parentScroll.postFling(remaining - left, left)
        // For example, 100 available, 30 pre-consumed, 20 left after the fling and 5 post-consumed
        // returns 100 - 15 = 85.
        return available - (left - postConsumed)
    }
}
