package unnamed

import androidx.compose.ui.graphics.Color

/** HELPER: copyAlpha = Color.copy(alpha = alpha) on a packed Color long. */
object ComposeColor {
    @JvmStatic
    fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
