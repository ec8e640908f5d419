package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * HELPER: border(width, color, modifier, shape) = Modifier.border(width.dp, Color(color), shape), in the
 * argument order of the R8 holder call it replaces (Java cannot call the mangled border-xT4_qwU).
 */
object Borders {
    @JvmStatic
    fun border(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
