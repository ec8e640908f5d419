package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A Compose Color as a packed long (packedValue: a boxed Color); HELPER statics: Transparent, and withAlpha =
 * Color.copy(alpha = alpha).
 */
class ColorValue(@JvmField val packedValue: Long) {
    /** The packed colour (packedValue). */
    val value: Long get() = packedValue

    companion object {
        /** Color.Transparent */
        @JvmField
        val Transparent: Long = Color.Transparent.value.toLong()

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
