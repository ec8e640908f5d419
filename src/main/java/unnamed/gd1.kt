package unnamed

import androidx.compose.ui.unit.Dp

/** HELPER: a = Dp.compareTo on Dp values passed as float. */
object gd1 {
    @JvmStatic
    fun a(first: Float, second: Float): Int = Dp(first).compareTo(Dp(second))
}
