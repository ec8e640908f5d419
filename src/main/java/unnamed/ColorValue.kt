package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A Compose Color as a packed long (packedValue: a boxed Color); HELPER statics: Transparent, withAlpha =
 * Color.copy(alpha = alpha), packed = the value of a boxed Color, and the search-cleanup icon's colours.
 */
class ColorValue(@JvmField val packedValue: Long) {
    /** The packed colour (packedValue). */
    val value: Long get() = packedValue

    companion object {
        /** Color.Transparent */
        @JvmField
        val Transparent: Long = Color.Transparent.value.toLong()

        /** The search-cleanup icon's fill (its inner circle and cross). READING: value not in the first commit. */
        @JvmField
        val FILL: Long = Color(0xFF000000).value.toLong()

        /** The search-cleanup icon's backdrop (its outer circle). READING: value not in the first commit. */
        @JvmField
        val BACKDROP: Long = Color(0xFFFFFFFF).value.toLong()

        /** The search-cleanup icon's outline (the outer circle's stroke). READING: value not in the first commit. */
        @JvmField
        val OUTLINE: Long = Color(0xFF808080).value.toLong()

        /** The packed value of a boxed Compose Color (a State<Color>'s value). */
        @JvmStatic
        fun packed(color: Any?): Long = (color as Color).value.toLong()

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
