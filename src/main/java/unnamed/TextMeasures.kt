package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * HELPER: text members whose JVM names are mangled (value-class arguments/results), for Java callers.
 * measure = TextMeasurer.measure in the decompiled default-arguments form (overflow, maxLines and skipCache always
 * default): mask bit 8 softWrap, 32 placeholders, 64 constraints (packed), 128/256/512 layoutDirection/density/
 * fontFamilyResolver (the measurer's own; given only all three together). size = TextLayoutResult.size packed
 * (width << 32 | height). toSp = Density.toSp(Int px) (always sp), toPx = Density.toPx(TextUnit packed).
 */
object TextMeasures {
    @JvmStatic
    fun measure(
        measurer: TextMeasurer,
        text: AnnotatedString,
        style: TextStyle,
        softWrap: Boolean,
        placeholders: List<AnnotatedString.Range<Placeholder>>?,
        constraints: Long,
        layoutDirection: LayoutDirection?,
        density: Density?,
        fontFamilyResolver: FontFamily.Resolver?,
        mask: Int,
    ): TextLayoutResult {
        val wrap = if (mask and 8 != 0) true else softWrap
        val items = if (mask and 32 != 0) emptyList() else placeholders!!
        val bounds = if (mask and 64 != 0) Constraints() else Constraints(constraints)
        if (mask and 896 == 896) {
            return measurer.measure(text, style, softWrap = wrap, placeholders = items, constraints = bounds)
        }
        return measurer.measure(text, style, TextOverflow.Clip, wrap, Int.MAX_VALUE, items, bounds, layoutDirection!!, density!!, fontFamilyResolver!!)
    }

    @JvmStatic
    fun size(result: TextLayoutResult): Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)

    @JvmStatic
    fun toSp(density: Density, px: Int): Long {
        val unit = with(density) { px.toSp() }
        return (1L shl 32) or (unit.value.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun toPx(density: Density, textUnit: Long): Float {
        val value = Float.fromBits(textUnit.toInt())
        val unit = when (textUnit ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
        return with(density) { unit.toPx() }
    }
}
