package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sizes of ListUtils.breadcrumbBar / breadcrumbChip (dp). ASSUMED values: the first commit names them only. */
object BreadcrumbDefaults {
    @JvmField
    val CONTENT_PADDING: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    @JvmField
    val MAX_ITEM_WIDTH: Float = 160f

    @JvmField
    val ITEM_HEIGHT: Float = 32f

    @JvmField
    val ITEM_PADDING: Float = 12f
}

/**
 * The breadcrumb bar's two effects (ListUtils.breadcrumbBar): tag 0 (a new selected index) scrolls the bar to its end,
 * tag 1 (the selected chip placed) scrolls so that the whole selected chip is in view. Both only with a selection.
 */
class ScrollToEndEffect(
    private val hasSelection: Boolean,
    private val scrollState: ScrollState,
    private val positioned: MutableState<Boolean>,
    private val itemWidth: MutableFloatState,
    private val itemStart: MutableFloatState,
    continuation: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!hasSelection) return
        when (tag.toInt()) {
            0 -> scrollState.animateScrollTo(scrollState.maxValue)
            1 -> if (positioned.value) {
                val end = itemStart.floatValue + itemWidth.floatValue
                val target = (end - scrollState.viewportSize).toInt().coerceIn(0, scrollState.maxValue)
                scrollState.animateScrollTo(target)
            }
            else -> throw IllegalStateException("ScrollToEndEffect tag $tag")
        }
    }
}

/** Tag 2: the selected breadcrumb chip's placement (start, width in px) into the bar's state; it is then positioned. */
class LastItemScroll(
    private val scrollState: ScrollState,
    private val itemStart: MutableFloatState,
    private val itemWidth: MutableFloatState,
    private val positioned: MutableState<Boolean>,
    private val tag: Byte,
) : (Any?, Any?) -> Unit {
    override fun invoke(start: Any?, width: Any?) {
        if (tag.toInt() != 2) throw IllegalStateException("LastItemScroll tag $tag")
        itemStart.floatValue = (start as Number).toFloat()
        itemWidth.floatValue = (width as Number).toFloat()
        positioned.value = true
    }
}

/** Tag 0: a breadcrumb chip's onPlaced: hands its callback the chip's start in the bar and its width (px). */
class ClickWrapper(private val onPlaced: (Any?, Any?) -> Unit, private val tag: Byte) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (tag.toInt() != 0) throw IllegalStateException("ClickWrapper tag $tag")
        onPlaced(coordinates.positionInParent().x, coordinates.size.width.toFloat())
    }
}
