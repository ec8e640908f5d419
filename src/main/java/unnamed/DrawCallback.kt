package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Merged draw lambdas (DrawScope -> Unit). Tag 3 (ContentComposer kind 0, the offset overlay): a line in [color] from
 * the holder's start offset to its end offset (LazyRangeState, the tree's only StateHolder, keeps the two as packed
 * Offsets).
 */
class DrawCallback(@JvmField val holder: Any?, @JvmField val color: Long, @JvmField val tag: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val range = holder as? LazyRangeState ?: return
        scope.drawLine(Color(color.toULong()), Offset(range.startOffset), Offset(range.endOffset), strokeWidth = 4f)
    }
}
