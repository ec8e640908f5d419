package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * HELPER: a TextFieldValue's selection as a packed long (start in the high 32 bits, end in the low 32 bits, as
 * TextRange packs it) and the min / max of such a packed range. Java cannot read TextFieldValue.selection or
 * TextRange.min/max: their JVM names are mangled (TextRange is a value class).
 */
object TextRanges {
    @JvmStatic
    fun selection(value: TextFieldValue): Long =
        (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun min(range: Long): Int = TextRange((range shr 32).toInt(), range.toInt()).min

    @JvmStatic
    fun max(range: Long): Int = TextRange((range shr 32).toInt(), range.toInt()).max
}
