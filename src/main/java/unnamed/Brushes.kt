package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * HELPER: SolidColor from a packed Color long (Java cannot call SolidColor's constructor: it takes
 * the Color value class).
 */
object Brushes {
    @JvmStatic
    fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
