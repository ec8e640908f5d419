package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

// The lyrics pane's auto-scroll (PagePrefetcher.run and RouteSmoothingTask). The pane's list has a header at
// index 0 and lyric line i at index i + 1. The list follows the playing line by a shift: `config` animates it as the
// list scrolls, and the scroll state holds its current value. A line with a recorded position (pageResults) is drawn
// translated by (shift - configList[i].value), so a line whose own animatable lags behind the shift stays behind and
// catches up (the staggered follow); a line without one (after a reset) is drawn where the list puts it.

/** The lyrics pane's measured line heights in px, by line index; a line not laid out yet has none. */
class ItemWindow {
    private val heights = HashMap<Int, Float>()

    operator fun get(index: Int): Float? = heights[index]

    operator fun set(index: Int, height: Float) {
        heights[index] = height
    }
}

/** RouteSmoothingTask's name for [ItemWindow]. */
typealias CostTable = ItemWindow

/**
 * The height of line [index] without the list spacing: its measured height, else its rows: the main row, the
 * translation row when shown and the line has one, the subtitle (romanization) row when shown and the line has one.
 */
fun itemExtent(
    window: ItemWindow,
    lines: List<*>,
    rowHeight: Float,
    showTranslation: Boolean,
    translationHeight: Float,
    subtitleHeight: Float,
    showSubtitle: Boolean,
    index: Int,
): Float {
    window[index]?.let { return it }
    val line = lines[index] as LyricLineUi
    var extent = rowHeight
    if (showTranslation && line.translation.isNotBlank()) extent += translationHeight
    if (showSubtitle && line.subtitle.isNotBlank()) extent += subtitleHeight
    return extent
}

/**
 * The scroll offset of item [target] + 1 (LazyListState.scrollToItem's) that puts the middle of line [target] at
 * [anchorFraction] of the viewport below the top inset. [scales] are the lines' drawn scales (1 when missing); an item
 * has half its [spacing] above its text, and a line in [marks] [markGap] more; [topInset] is the pane's top inset
 * (negative until measured, then read as 0) and [viewport] the pane's height in px. The result is negative: the item
 * sits below the top.
 */
fun computeItemOffset(
    scales: List<*>,
    markGap: Float,
    spacing: Float,
    anchorFraction: Float,
    topInset: MutableIntState,
    window: ItemWindow,
    lines: List<*>,
    rowHeight: Float,
    showTranslation: Boolean,
    translationHeight: Float,
    subtitleHeight: Float,
    showSubtitle: Boolean,
    viewport: MutableIntState,
    marks: Map<Int, *>,
    target: Int,
): Int {
    val scale = (scales.getOrNull(target) as? Number)?.toFloat() ?: 1f
    val extent = itemExtent(window, lines, rowHeight, showTranslation, translationHeight, subtitleHeight, showSubtitle, target) * scale
    val inset = topInset.intValue.coerceAtLeast(0)
    val lead = if (marks.containsKey(target)) markGap else 0f
    val lineTop = inset + (viewport.intValue - inset) * anchorFraction - extent / 2f - spacing / 2f
    return -(lineTop - lead).roundToInt()
}

/** Stops every line animation and the follow scroll, and puts the shift and every line back at 0. */
suspend fun resetItemAnimations(
    pendingJobs: MutableMap<Int, Job>,
    settling: MutableMap<Int, Job>,
    config: Animatable<Float, AnimationVector1D>,
    configList: List<Animatable<Float, AnimationVector1D>>,
    currentJob: MutableState<Job?>,
    positions: MutableState<Map<Int, Float>>,
    shift: MutableState<Float>,
) {
    pendingJobs.values.forEach { it.cancel() }
    pendingJobs.clear()
    settling.values.forEach { it.cancel() }
    settling.clear()
    currentJob.value?.cancel()
    currentJob.value = null
    config.snapTo(0f)
    for (line in configList) line.snapTo(0f)
    positions.value = emptyMap()
    shift.value = 0f
}

/** The entrance of line [position] after a reset: it moves from where it was put to its place (shift 0). */
suspend fun settleItem(configList: List<Animatable<Float, AnimationVector1D>>, position: Int) {
    configList[position].animateTo(0f, spring(dampingRatio = 0.8f, stiffness = Spring.StiffnessLow))
}

/** The start of a lyric line in ms. */
fun itemTime(line: Any?): Int = (line as LyricLineUi).startMs

/**
 * The spring of one follow: a jump, or a pane not measured yet, settles without bounce; otherwise lines that follow
 * each other quickly ([timeGap] ms apart) get a stiffer spring, so the scroll keeps up with them.
 */
fun scrollMotion(timeGap: Int?, jumped: Boolean, measured: Boolean): SpringSpec<Float> {
    if (jumped || !measured) return spring(dampingRatio = 1f, stiffness = Spring.StiffnessMedium)
    if (timeGap == null) return spring(dampingRatio = 0.85f, stiffness = Spring.StiffnessLow)
    val stiffness = (40_000f / timeGap.coerceAtLeast(100)).coerceIn(Spring.StiffnessVeryLow, Spring.StiffnessMedium)
    return spring(dampingRatio = 0.85f, stiffness = stiffness)
}

/** When line [target] is not laid out: scrolls to it in animated passes (RouteSmoothingTask). */
@Suppress("UNCHECKED_CAST")
suspend fun followScroll(
    pager: LazyListState,
    target: Int,
    lines: List<*>,
    spacing: Float,
    window: ItemWindow,
    rowHeight: Float,
    showTranslation: Boolean,
    translationHeight: Float,
    subtitleHeight: Float,
    showSubtitle: Boolean,
    marks: Map<Int, Float>,
    markGap: Float,
    scales: List<*>,
    config: Animatable<Float, AnimationVector1D>,
    motion: SpringSpec<Float>,
    shift: MutableState<Float>,
    topInset: MutableIntState,
    viewport: MutableIntState,
) {
    coroutineScope {
        RouteSmoothingTask(
            pager, target, lines as List<LazyListItemInfo>, spacing, window, rowHeight, showTranslation, translationHeight,
            subtitleHeight, showSubtitle, marks, markGap, scales as List<LazyListItemInfo>, config, motion, shift, topInset, viewport
        )(this)
    }
}

/** The shift the pane has scrolled by now. */
fun currentShift(shift: MutableState<Float>): Float = shift.value

/**
 * Line [position]'s part of a follow: it stops settling in, waits its stagger delay ([delays] by its [order] on
 * screen) and then moves to the new shift [target].
 */
@Suppress("UNUSED_PARAMETER")
suspend fun animateItem(
    delays: List<Long>,
    order: Int,
    settling: MutableMap<Int, Job>,
    position: Int,
    scope: CoroutineScope,
    configList: List<Animatable<Float, AnimationVector1D>>,
    target: Float,
    motion: SpringSpec<Float>,
) {
    settling.remove(position)?.cancel()
    delay(delays[order])
    configList[position].animateTo(target, motion)
}

/** Scrolls the list from the shift [startValue] to [target] with [motion], keeping [shift] at the animated value. */
suspend fun finishScroll(
    pager: LazyListState,
    config: Animatable<Float, AnimationVector1D>,
    target: Float,
    motion: SpringSpec<Float>,
    startValue: Float,
    shift: MutableState<Float>,
) {
    pager.scroll {
        var previous = startValue
        config.animateTo(target, motion) {
            scrollBy(value - previous)
            previous = value
            shift.value = value
        }
    }
}

/** One animated pass of RouteSmoothingTask: scrolls the list by [correction] as [solver] animates the shift by it. */
class SmoothScrollTask(
    private val solver: Animatable<Float, AnimationVector1D>,
    private val correction: Float,
    private val spec: SpringSpec<Float>,
    private val shift: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (ScrollScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ScrollScope) {
        val shift = this.shift as MutableState<Float>
        var previous = solver.value
        solver.animateTo(previous + correction, spec) {
            scope.scrollBy(value - previous)
            previous = value
            shift.value = value
        }
    }
}
