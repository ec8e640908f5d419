package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** HELPER: packed Compose Color values: colorFromLong = Color(argb long), colorFromArgb = Color(argb int), toArgb. */
object ItemsUtil {
    @JvmStatic
    fun colorFromLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun colorFromArgb(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
