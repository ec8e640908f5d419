package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Java-callable TextStyle builders. Colours and TextUnits come in packed as longs, TextAlign and
// LineBreak as their ints; a set bit in mask means "leave the default" (Kotlin $default order:
// 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 11 background, 15 textAlign,
// 17 lineHeight, 21 lineBreak, 22 hyphens).
object TextStyles2 {
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    @JvmStatic
    fun pack(unit: TextUnit): Long {
        val type = when (unit.type) {
            TextUnitType.Sp -> 0x100000000L
            TextUnitType.Em -> 0x200000000L
            else -> 0L
        }
        return type or (unit.value.toRawBits().toLong() and 0xffffffffL)
    }

    // SpanStyle.getFontSize is mangled; the packed TextUnit long.
    @JvmStatic
    fun fontSize(spanStyle: SpanStyle): Long = pack(spanStyle.fontSize)

    @JvmStatic
    fun fontSize(style: TextStyle): Long = pack(style.fontSize)

    @JvmStatic
    fun textAlign(value: Int): TextAlign =
        TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified

    @JvmStatic
    fun lineBreak(value: Int): LineBreak =
        listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph).firstOrNull { it.hashCode() == value }
            ?: LineBreak.Unspecified

    // The synthetic default constructor as R8 left it: (color, fontSize, fontWeight, fontFamily,
    // letterSpacing, background, unused, textAlign, lineHeight, unused, lineBreak, mask).
    // Hyphens (bit 22) has no argument; when the bit is clear it is Hyphens.None.
    @JvmStatic
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        background: Long, unused1: Any?, textAlign: Int, lineHeight: Long, unused2: Any?, lineBreak: Int, mask: Int
    ): TextStyle = TextStyle(
        color = if (given(mask, 0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(mask, 1)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(mask, 2)) fontWeight else null,
        fontFamily = if (given(mask, 5)) fontFamily else null,
        letterSpacing = if (given(mask, 7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        background = if (given(mask, 11)) Color(background.toULong()) else Color.Unspecified,
        textAlign = if (given(mask, 15)) textAlign(textAlign) else TextAlign.Unspecified,
        lineHeight = if (given(mask, 17)) textUnit(lineHeight) else TextUnit.Unspecified,
        lineBreak = if (given(mask, 21)) lineBreak(lineBreak) else LineBreak.Unspecified,
        hyphens = if (given(mask, 22)) Hyphens.None else Hyphens.Unspecified,
    )

    // TextStyle.copy$default as R8 left it: (style, color, fontSize, fontWeight, fontFamily,
    // textAlign, lineHeight, unused, mask); fields whose bit is set keep the style's value.
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        textAlign: Int, lineHeight: Long, unused: Any?, mask: Int
    ): TextStyle = style.copy(
        color = if (given(mask, 0)) Color(color.toULong()) else style.color,
        fontSize = if (given(mask, 1)) textUnit(fontSize) else style.fontSize,
        fontWeight = if (given(mask, 2)) fontWeight else style.fontWeight,
        fontFamily = if (given(mask, 5)) fontFamily else style.fontFamily,
        textAlign = if (given(mask, 15)) textAlign(textAlign) else style.textAlign,
        lineHeight = if (given(mask, 17)) textUnit(lineHeight) else style.lineHeight,
    )
}
