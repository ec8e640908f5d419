/*
 * Positions a LazyListState on a target page and starts per-item animations on parentScope. On the
 * first call, while loadingFlag is false, it resets the animations and scrolls twice with a frame
 * wait in between. It then records the visible offsets in pageResults, launches settleItem jobs
 * and sets loadingFlag. Each later call checks whether the move is a jump and builds a motion. It
 * then either hands off to followScroll or launches staggered animateItem jobs plus a finishScroll
 * job, and pendingJobs, cacheMap and currentJob hold these jobs so later calls can cancel or
 * replace them.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableLongState

/**
 * The class keeps no fields beyond these references, and all progress is written back into the
 * passed-in holders: loadCounter, loadingFlag, sizeB, pageResults and the job maps.
 */
class PagePrefetcher(
    private val items: List<LazyListItemInfo>,
    private val startOffset: Int,
    private val pager: LazyListState,
    private val layoutInfo: Any,
    private val pageProvider: MutableLongState,
    private val parentScope: CoroutineScope,
    private val config: Animatable<Float, AnimationVector1D>,
    private val velocity: MutableIntState,
    private val visibleState: MutableState<Boolean>,
    private val loadCounter: MutableIntState,
    private val sizes: List<Float>,
    private val minSize: Float,
    private val maxSize: Float,
    private val scrollScale: MutableIntState,
    private val window: ItemWindow,
    private val flingScale: Float,
    private val reverse: Boolean,
    private val threshold: Float,
    private val clipped: Float,
    private val clippedFlag: Boolean,
    private val spacingMap: Map<Int, Float>,
    private val loadingFlag: MutableState<Boolean>,
    private val pendingJobs: MutableMap<Int, Job>,
    private val cacheMap: MutableMap<Int, Job>,
    private val configList: List<Animatable<Float, AnimationVector1D>>,
    private val currentJob: MutableState<Job?>,
    private val pageResults: MutableState<Map<Int, Float>>,
    private val scrollState: MutableState<Float>,
    private val sizeA: MutableIntState,
    private val sizeB: MutableIntState,
    private val counterB: MutableIntState,
) {
    suspend fun run(scope: CoroutineScope) {
        // Returns without work when velocity is zero or negative, visibleState is true, or there
        // are no items.
        if (velocity.intValue <= 0 || visibleState.value || items.isEmpty()) return

        // The target is capped at the last index, so a startOffset of 12 with 10 items gives a
        // target of 9.
        val target = startOffset.coerceAtMost(items.lastIndex)
        // This reads the previous call's target before loadCounter is overwritten, so the jump
        // check can compare the old and new values.
        val previousTarget = loadCounter.intValue
        val offset = computeItemOffset(
            sizes, minSize, maxSize, 0.35f, scrollScale, window, items, flingScale,
            reverse, threshold, clipped, clippedFlag, velocity, spacingMap, target
        )

        if (!loadingFlag.value) {
            // First pass: jump to the target, wait one frame, then refine the offset once items are measured
            resetItemAnimations(pendingJobs, cacheMap, config, configList, currentJob, pageResults, scrollState)
            pager.scrollToItem(target + 1, offset)
            withFrameNanos { }
            val refinedOffset = computeItemOffset(
                sizes, minSize, maxSize, 0.35f, scrollScale, window, items, flingScale,
                reverse, threshold, clipped, clippedFlag, velocity, spacingMap, target
            )
            pager.scrollToItem(target + 1, refinedOffset)
            // Item index 0 is not a page, so list positions are shifted by one
            val visible = pager.layoutInfo.visibleItemsInfo.filter {
                val position = it.index - 1
                position >= 0 && position < items.size
            }
            // Keys are page positions and values are viewport offsets, so list index 3 at offset
            // 120 is stored as 2 -> 120f.
            pageResults.value = visible.associate { (it.index - 1) to it.offset.toFloat() }
            for (item in visible) {
                val position = item.index - 1
                // The item starts displaced by twice the velocity, so an offset of 100 with a
                // velocity of 20 snaps to 60 before settleItem runs in its own job kept in
                // cacheMap.
                configList[position].snapTo(item.offset - velocity.intValue * 2.0f)
                cacheMap[position] = parentScope.launch { settleItem(configList, position) }
            }
            loadCounter.intValue = target
            // Once this flag is set, later calls take the incremental path below.
            loadingFlag.value = true
            return
        }

        loadCounter.intValue = target
        // The move counts as a jump if sizeA changed since the last call or the target moved
        // backward. With equal sizes, going from 4 to 6 is not a jump, but going from 6 to 4 is.
        val jumped = !(sizeA.intValue == sizeB.intValue && target >= previousTarget)
        // This stores the current size so the next call can detect a change.
        sizeB.intValue = sizeA.intValue
        val previousItem = items.getOrNull(target - 1)
        // timeGap is null for the first item because it has no previous item.
        val timeGap = if (previousItem != null) {
            itemTime(items[target]) - itemTime(previousItem)
        } else {
            null
        }
        // The second flag is also true when counterB is positive and the target did not change.
        val motion = scrollMotion(
            timeGap,
            jumped || counterB.intValue > 0 && previousTarget == target,
            scrollScale.intValue >= 0
        )

        val visibleItems = pager.layoutInfo.visibleItemsInfo
        // The target's list entry sits at target + 1 because of the leading non-page item.
        val anchor = visibleItems.firstOrNull { it.index == target + 1 }
        if (anchor == null) {
            // Target is not laid out yet: reset and follow the scroll instead
            resetItemAnimations(pendingJobs, cacheMap, config, configList, currentJob, pageResults, scrollState)
            currentJob.value = parentScope.launch {
                followScroll(
                    pager, target, items, maxSize, window, flingScale, reverse, threshold, clipped,
                    clippedFlag, spacingMap, minSize, sizes, config, motion, scrollState, scrollScale, velocity
                )
            }
            return
        }

        val shift = anchor.offset.toFloat() + offset
        // Returns when the anchor offset plus the computed offset is within half a pixel of zero
        // and config is idle, so repeated calls at rest launch nothing.
        if (abs(shift) < 0.5f && !config.isRunning) return

        val finalOffset = currentShift(scrollState) + shift
        val shown = visibleItems.filter {
            val position = it.index - 1
            position >= 0 && position < items.size
        }
        if (shown.isEmpty()) return

        // Each gap is the item's bottom edge minus shift, and only non-negative gaps advance the
        // stagger.
        val gaps = shown.map { it.offset + it.size - shift }
        val firstPosition = shown.first().index - 1
        // Staggering happens only on a forward move that is not a jump; otherwise step is 0 and
        // every delay is 0.
        var step = if (!jumped && target != previousTarget) 50.0f else 0.0f
        var elapsed = 0.0f
        // Stagger the start of each item below the viewport edge; the step shrinks from the target on
        val delays = gaps.mapIndexed { i, gap ->
            val delay = elapsed.toLong()
            // With step 50 and three items at or after the target, all with non-negative gaps, the
            // delays are 0, 50 and 97, because toLong truncates 97.6.
            if (gap >= 0.0f) {
                elapsed += step
                if (firstPosition + i >= target) {
                    step /= 1.05f
                }
            }
            delay
        }

        val shownPositions = shown.map { it.index - 1 }.toSet()
        // Stored positions are kept only for items that are still shown, and newly shown items are
        // snapped to scrollState first.
        val positions = pageResults.value.filterKeys { it in shownPositions }.toMutableMap()
        shown.forEachIndexed { order, item ->
            val position = item.index - 1
            if (!positions.containsKey(position)) {
                configList[position].snapTo(scrollState.value)
            }
            positions[position] = currentShift(scrollState) + item.offset
            // The old job for a position is cancelled before its replacement starts, which leaves
            // one animation job per position.
            pendingJobs.remove(position)?.cancel()
            pendingJobs[position] = parentScope.launch {
                animateItem(delays, order, cacheMap, position, parentScope, configList, finalOffset, motion)
            }
        }
        pageResults.value = positions

        // The value is captured before the previous currentJob is cancelled and is passed to
        // finishScroll as its starting point.
        val startValue = config.value
        currentJob.value?.cancel()
        currentJob.value = parentScope.launch {
            finishScroll(pager, config, finalOffset, motion, startValue, scrollState)
        }
    }
}
