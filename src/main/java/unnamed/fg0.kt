package unnamed

import androidx.compose.ui.graphics.Color

/**
 * HELPER: Compose Color statics on packed longs: b = Color.copy(alpha = alpha), g = Color.Transparent,
 * d = Color.Unspecified, h = Color.toString().
 */
object fg0 {
    /** Color.Transparent */
    @JvmField
    val g: Long = Color.Transparent.value.toLong()

    /** Color.Unspecified */
    @JvmField
    val d: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun h(color: Long): String = Color(color.toULong()).toString()
}
