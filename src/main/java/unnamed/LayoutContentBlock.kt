package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText

/**
 * The draw block of one lyric line (TextLayoutComposable hands it to Canvas). READING (no line of the first commit
 * says how its values change the drawing): [clickable] = the words are coloured by the playback position,
 * [clickCallback] = that position (ms), [padding] = the alpha share of a word not yet sung. The graphemes outside every
 * segment are drawn from the line's layout in [color]; each segment's pieces (a word, or a grapheme of an emphasised
 * group in its share of the group's time, and the ruby above a ruby segment) from its dimmed colour to [color] as the
 * position runs through its time. wrap, animate, the widths, the font size, the animatable and the direction are
 * kept as given.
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
        val now = (clickCallback?.invoke() as? Number)?.toDouble()
        fun tint(start: Double, end: Double): Color {
            if (!clickable || now == null) return textColor
            val sung = ((now - start) / (end - start).coerceAtLeast(1.0)).coerceIn(0.0, 1.0).toFloat()
            return textColor.copy(alpha = textColor.alpha * (padding + (1f - padding) * sung))
        }
        for (grapheme in untimedGraphemes) {
            val box = layout.getBoundingBox(offsetMapping.mapOffset((grapheme as TextSpan).start))
            scope.clipRect(box.left, box.top, box.right, box.bottom) { drawText(layout, textColor) }
        }
        segmentLines.forEachIndexed { index, lines ->
            val segment = segments[index] as LyricSegment
            val share = (segment.end - segment.start) / segment.words.size.coerceAtLeast(1)
            for (line in lines as List<*>) {
                val measuredLine = line as MeasuredLine
                for (piece in measuredLine.pieces) {
                    val measuredPiece = piece as GlyphPiece
                    val pieceColor = if (segment.timing == null || measuredPiece.isRuby) {
                        tint(segment.start, segment.end)
                    } else {
                        tint(segment.start + measuredPiece.character * share, segment.start + (measuredPiece.character + 1) * share)
                    }
                    scope.drawText(measuredPiece.layout, pieceColor, measuredLine.bounds.topLeft + Offset(measuredPiece.origin))
                }
            }
        }
    }
}
