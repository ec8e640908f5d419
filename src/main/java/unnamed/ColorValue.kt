package unnamed

import androidx.compose.ui.graphics.Color

/** HELPER: Compose Color values as packed longs: Transparent, and withAlpha = Color.copy(alpha = alpha). */
object ColorValue {
    /** Color.Transparent */
    @JvmField
    val Transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
