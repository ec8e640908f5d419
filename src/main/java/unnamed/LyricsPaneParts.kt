package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import java.util.function.IntPredicate
import kotlin.math.PI
import kotlin.math.sin

/*
 * The pieces the lyrics pane's first-commit code (MatchItemContent, GraphemeUtils) names but the tree does not hold.
 * Each is written from its call sites; what they do not show is marked GUESS.
 */

/** How the pane blurs the lines away from the current one (MatchItemContent: ordinal 0 none, 1 x0.55, 2 full). Names GUESS. */
enum class LayoutMode { Flat, Soft, Full }

/** The pane's placed lines: MatchItemContent's placement callback reports each line's height here (by index). */
class LineController {
    @JvmField
    val heights = HashMap<Int, Int>()

    fun onLinePlaced(index: Int, height: Int): Boolean = heights.put(index, height) != height
}

/**
 * MatchItemContent's placement callback (index, lineBounds, line, controller, tags, layoutState): the placed line's
 * height goes to the controller and into lineBounds[index]; a changed height bumps layoutState (the pane's layout
 * generation). tags / line: GUESS (kept for the callers' shape).
 */
class LineMeasureCallback(
    private val index: Int,
    private val lineBounds: List<*>,
    private val line: LyricLine,
    private val controller: LineController,
    private val tags: List<*>,
    private val layoutState: MutableState<*>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val height = coordinates.size.height
        @Suppress("UNCHECKED_CAST")
        (lineBounds as? MutableList<Int?>)?.let { if (index < it.size) it[index] = height }
        if (controller.onLinePlaced(index, height)) {
            @Suppress("UNCHECKED_CAST")
            (layoutState as MutableState<Int>).value = (layoutState.value as? Int ?: 0) + 1
        }
    }
}

/** The interlude's clock: the playback position in ms. */
class PositionState(@JvmField val position: () -> Long)

/** R8-merged lambda: tag 0 = the interlude's position reader (MatchItemContent -> InterludeItem). */
class PositionLambda(private val state: PositionState, private val tag: Byte) : () -> Long {
    override fun invoke(): Long = state.position()
}

/** A line of the pane was tapped (its index). */
fun interface SelectionHandler {
    fun onLineSelected(index: Int)
}

/** The line's tap (LyricLineItem's onSelect) -> the pane's handler with the line's index. */
class LineSelectLambda(private val handler: SelectionHandler, private val index: Int) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) = handler.onLineSelected(index)
}

/** The line menu's state: the line it was opened for. */
class PopupState {
    @JvmField
    var line: LyricLine? = null
}

/** R8-merged lambda: tag 0 = a line's long press: the menu state gets the line, then the pane's menu callback. */
class LineMenuLambda(
    private val onLineMenu: () -> Any?,
    private val menuState: PopupState,
    private val line: LyricLine,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        menuState.line = line
        onLineMenu()
    }
}

/** The lyric display setting MatchItemContent reads: translations on all lines (AllLines) or on the selected one. */
object LyricSettings {
    @JvmField
    var translationMode: TranslationMode = TranslationMode.AllLines
}

/** HELPER: Density.toDp(Int) and Dp.compareTo, which Java cannot call (value-class forms). */
object DpOps {
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    @JvmStatic
    fun compare(a: Float, b: Float): Int = a.dp.compareTo(b.dp)
}

/** One timed word's glyph animation (GraphemeUtils.computeGlyphState): lift (fraction of the font size), scale, shifts, glow. */
class GlyphState(
    @JvmField val lift: Float,
    @JvmField val scale: Float,
    @JvmField val shiftX: Float,
    @JvmField val shiftY: Float,
    @JvmField val glow: Float,
    @JvmField val glowAlpha: Float,
) {
    constructor(lift: Float) : this(lift, 1f, 0f, 0f, 0f, 0f)
}

/** A word's emphasis wave (GraphemeUtils): its characters, duration and start in ms, strength and glow. */
class WordEmphasis(
    @JvmField val charCount: Int,
    @JvmField val duration: Double,
    @JvmField val startTime: Double,
    @JvmField val amount: Float,
    @JvmField val glow: Float,
)

/** R8-merged easing lambdas of GraphemeUtils: tag 7 the emphasis wave (rise and fall), 8 its settle. Shapes GUESS. */
class EasingCurve(private val tag: Byte) : (Float) -> Float {
    override fun invoke(x: Float): Float = when (tag.toInt()) {
        7 -> sin(PI * x).toFloat()
        else -> 1f - (1f - x) * (1f - x)
    }
}

/** Code points that count as emoji (GraphemeUtils.isEmojiOnly): pictographs, symbols, joiners and selectors. */
class CodePointFilter : IntPredicate {
    override fun test(cp: Int): Boolean =
        cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp == 0x200D || cp == 0xFE0F || cp in 0x1F3FB..0x1F3FF
}
