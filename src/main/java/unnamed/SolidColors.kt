package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * HELPER: the SolidColor brush from a packed Compose colour (Color.value as a long). Java cannot call SolidColor's
 * constructor: it takes the Color value class, so its JVM constructor is private/synthetic.
 */
object SolidColors {
    @JvmStatic
    fun of(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
