package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText

/**
 * The draw block of one lyric line (TextLayoutComposable hands it to Canvas): the line's layout in [color], then each
 * ruby segment's pieces (base text and the ruby above it) in [color] inside its placeholder. The other values are kept
 * as given; no line of the first commit says how they change the drawing.
 */
class LayoutContentBlock(
    val clickable: Boolean,
    val placeholders: List<*>,
    val segments: List<*>,
    val layout: TextLayoutResult,
    val color: Long,
    val clickCallback: Function0<*>?,
    val untimedGraphemes: List<*>,
    val offsetMapping: OffsetMapping,
    val padding: Float,
    val wrap: Boolean,
    val animate: Boolean,
    val segmentLines: List<*>,
    val rubyLayouts: List<*>,
    val segmentWidths: SegmentWidths,
    val fontSizePx: Float,
    val animatable: Animatable<*, *>,
    val textDirection: TextDirection,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val textColor = Color(color.toULong())
        scope.drawText(layout, textColor)
        segmentLines.forEachIndexed { index, lines ->
            if (rubyLayouts[index] != null) {
                for (line in lines as List<*>) {
                    val measuredLine = line as MeasuredLine
                    for (piece in measuredLine.pieces) {
                        val measuredPiece = piece as MeasuredPiece
                        scope.drawText(measuredPiece.layout, textColor, measuredLine.bounds.topLeft + Offset(measuredPiece.offset))
                    }
                }
            }
        }
    }
}
