/*
 * Scrolls a lazy list so that item startIndex + 1 lands at a computed offset, in up to four
 * animated passes. Each pass picks a visible reference item and sums the per-node extents between
 * it and the target. It adds the offset from DataRequestHandler.scrollOffset and animates that
 * distance through SmoothScrollTask. It stops once the error is under one unit or no reference
 * item is visible; otherwise it ends with an immediate scrollToItem.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

class RouteSmoothingTask(
    private val parentScope: LazyListState,
    private val startIndex: Int,
    private val initialNodes: List<LazyListItemInfo>,
    private val baseCost: Float,
    private val costFunction: CostTable,
    private val penalty: Float,
    private val allowReverse: Boolean,
    private val lowerBound: Float,
    private val initialRateD: Float,
    private val strictMode: Boolean,
    private val fixedNodes: Map<Int, Any?>,
    private val threshold: Float,
    private val initialSegments: List<LazyListItemInfo>,
    private val initialSolver: Animatable<Float, AnimationVector1D>,
    private val initialState: SpringSpec<Float>,
    private val initialContext: MutableState<*>,
    private val initialStart: MutableIntState,
    private val initialEnd: MutableIntState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var nodes = initialNodes
        var segments = initialSegments
        var solver = initialSolver
        var state = initialState
        var context = initialContext
        var start = initialStart
        var end = initialEnd
        var parentScope = this.parentScope
        var startIndex = this.startIndex
        var rateA = baseCost
        var rateB = lowerBound
        var rateC = penalty
        var rateD = initialRateD
        var smoothness = 0.35f

        // At most four animated passes; if the target is still not settled, jump straight to it.
        for (iteration in 0 until 4) {
            // This is read again on each pass, because the previous scroll changed which items are
            // visible.
            val items = parentScope.layoutInfo.visibleItemsInfo
            val routeA = items.firstOrNull { it.index == startIndex + 1 }
            // The target item itself is preferred; failing that, the first visible item whose
            // index minus one is a valid position in nodes.
            val routeB = routeA ?: items.firstOrNull { it.index - 1 in nodes.indices }

            // With no usable reference item there is nothing to measure from, so the task ends
            // without the fallback jump.
            if (routeB == null) return

            // List item k maps to node k - 1, matching target item startIndex + 1 for node
            // startIndex.
            val segmentStart = routeB.index - 1
            // A reference at or above the target gives a positive distance. For example,
            // segmentStart 3 and startIndex 5 sum nodes 3 and 4, and equal indices give an empty
            // range and zero.
            val delta: Float = if (segmentStart <= startIndex) {
                val range = segmentStart until startIndex
                var sum = 0.0
                for (i in range) {
                    val w = DataRequestHandler.itemExtent(costFunction, nodes, rateC, allowReverse, rateB, rateD, strictMode, i) + rateA
                    // Each node counts its extent plus rateA, plus threshold when its index is a
                    // key of fixedNodes.
                    sum += (w + if (fixedNodes.containsKey(i)) threshold else 0f)
                }
                sum.toFloat()
            } else {
                val range = startIndex until segmentStart
                var sum = 0.0
                for (i in range) {
                    val w = DataRequestHandler.itemExtent(costFunction, nodes, rateC, allowReverse, rateB, rateD, strictMode, i) + rateA
                    sum += (w + if (fixedNodes.containsKey(i)) threshold else 0f)
                }
                -sum.toFloat()
            }

            // compute correction
            val placeholderA = DataRequestHandler.scrollOffset(
                segments, threshold, rateA, smoothness, start, costFunction, nodes, rateC, allowReverse, rateB, rateD, strictMode, end, fixedNodes, startIndex
            )
            // For example, offset 120, delta 300 and scrollOffset -20 give a correction of 400.
            val correction = routeB.offset + delta + placeholderA

            // A correction within one unit counts as settled.
            if (abs(correction) < 1.0f) return

            val result = SmoothScrollTask(
                solver,
                correction,
                state,
                context,
                null
            )
            // scroll suspends until the animated pass finishes, so the next iteration measures the
            // new layout.
            parentScope.scroll(MutatePriority.Default, result)
        }

        // This is reached only after four passes that did not settle.
        val finalPlaceholder = DataRequestHandler.scrollOffset(
            segments, threshold, rateA, smoothness, start, costFunction, nodes, rateC, allowReverse, rateB, rateD, strictMode, end, fixedNodes, startIndex
        )
        parentScope.scrollToItem(startIndex + 1, finalPlaceholder) // R8 i(Int, Int): the un-animated jump after the animated passes, as PagePrefetcher.run does
    }
}
