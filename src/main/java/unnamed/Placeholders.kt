package unnamed

import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * HELPER: Placeholder(width, height) for Java callers (its constructor takes value classes, so Java cannot call it).
 * width and height are packed TextUnits (type << 32 | value bits, as TextMeasures.toSp gives them). The first commit's
 * two-argument form carries no vertical align (R8 folded it); ASSUMED TextBottom: the ruby placeholder is drawn with
 * its base text at the bottom, so its bottom sits on the line's text bottom like the text beside it.
 */
object Placeholders {
    @JvmStatic
    fun of(width: Long, height: Long): Placeholder =
        Placeholder(unit(width), unit(height), PlaceholderVerticalAlign.TextBottom)

    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
