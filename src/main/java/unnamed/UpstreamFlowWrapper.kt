/*
 * Adapts a FlingController to LongSuspendFunction, and both methods report 0 while enabled is
 * false. invoke passes velocity and what the fling leaves to Millis.subtract, taking 0 as the
 * remainder while a fling is already running. delayTail pushes furthestIndex as an axis delta
 * through scrollState only when scrollState is not scrollable.
 */
package unnamed

class UpstreamFlowWrapper(
    val upstream: FlingController,
    var enabled: Boolean
) : LongSuspendFunction {

    override suspend fun invoke(delta: Long, velocity: Long): Millis {
        if (!enabled) return Millis(0L)

        val remaining = if (upstream.isFlinging) 0L else upstream.fling(velocity).value

        return Millis(Millis.subtract(velocity, remaining))
    }

    override fun delayTail(delta: Long, initialIndex: Int, furthestIndex: Long): Long {
        if (!enabled) return 0L
        if (upstream.scrollState.isScrollable()) return 0L

        var dMillis = upstream.toAxisFloat(furthestIndex)

        dMillis = upstream.directed(dMillis)

        val consumed = upstream.scrollState.dispatchDelta(dMillis)

        val result = upstream.directed(consumed)

        return upstream.fromAxisFloat(result)
    }
}
