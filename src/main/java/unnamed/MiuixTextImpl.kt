package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The Miuix basic Text(text: String, ...) the callers use (the Miuix library is not on the class path), for
 * MiuixTexts.text. Colours and text units come packed (Color.value / TextUnit's packed long); `mask` is the caller's
 * Kotlin default mask, one bit per parameter of the library's Text: 0x1 text, 0x2 modifier, 0x4 color, 0x10 fontSize,
 * 0x40 fontWeight, 0x100 letterSpacing, 0x200 textDecoration, 0x800 lineHeight, 0x1000 overflow, 0x2000 softWrap,
 * 0x4000 maxLines, 0x8000 minLines, 0x10000 onTextLayout, 0x20000 style (the other bits belong to parameters the
 * callers never pass: autoSize (0x8), fontStyle, fontFamily, textAlign). Body as the library's: the colour falls back to
 * the style's colour and then to onBackground; the style is merged with the given values and drawn by BasicText.
 */
object MiuixTextImpl {
    @JvmStatic
    @Composable
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        mask: Int,
    ) {
        val onBackground = MiuixTheme.colorScheme.onBackgroundState.value
        val theModifier = if (mask and 0x2 != 0 || modifier == null) Modifier else modifier
        val theColor = if (mask and 0x4 != 0) onBackground else Color(color.toULong())
        val theFontSize = if (mask and 0x10 != 0) TextUnit.Unspecified else unpack(fontSize)
        val theFontWeight = if (mask and 0x40 != 0) null else fontWeight
        val theLetterSpacing = if (mask and 0x100 != 0) TextUnit.Unspecified else unpack(letterSpacing)
        val theDecoration = if (mask and 0x200 != 0) null else textDecoration
        val theLineHeight = if (mask and 0x800 != 0) TextUnit.Unspecified else unpack(lineHeight)
        val theOverflow = if (mask and 0x1000 != 0) TextOverflow.Clip else overflowOf(overflow)
        val theSoftWrap = if (mask and 0x2000 != 0) true else softWrap
        val theMaxLines = if (mask and 0x4000 != 0) Int.MAX_VALUE else maxLines
        val theMinLines = if (mask and 0x8000 != 0) 1 else minLines
        val theOnTextLayout = if (mask and 0x10000 != 0) null else onTextLayout
        val theStyle = if (mask and 0x20000 != 0 || style == null) MiuixTheme.textStyles.main else style

        val textColor by rememberUpdatedState(
            if (theColor.isSpecified) theColor else if (theStyle.color.isSpecified) theStyle.color else onBackground,
        )
        BasicText(
            text = text,
            modifier = theModifier,
            style = theStyle.merge(
                color = textColor,
                fontSize = theFontSize,
                fontWeight = theFontWeight,
                textAlign = TextAlign.Unspecified,
                lineHeight = theLineHeight,
                textDecoration = theDecoration,
                letterSpacing = theLetterSpacing,
            ),
            onTextLayout = theOnTextLayout,
            overflow = theOverflow,
            softWrap = theSoftWrap,
            maxLines = theMaxLines,
            minLines = theMinLines,
        )
    }

    /** A packed TextUnit (type in bits 32..39: 0 unspecified, 1 sp, 2 em; value as float bits in the low word). */
    private fun unpack(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
