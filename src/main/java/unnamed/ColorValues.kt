package unnamed

import androidx.compose.ui.graphics.Color

/** HELPER: Compose Color values as packed longs: BLACK, TRANSPARENT, withAlpha = Color.copy(alpha = alpha). */
object ColorValues {
    /** Color.Black */
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    /** Color.Transparent */
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
