package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * HELPER: reads the value of a boxed Compose value class handed over as Object (a State value, a
 * remembered slot): color = Color.value as a packed long, dp = Dp.value.
 */
object Unbox {
    @JvmStatic
    fun color(box: Any?): Long = (box as Color).value.toLong()

    @JvmStatic
    fun dp(box: Any?): Float = (box as Dp).value
}
