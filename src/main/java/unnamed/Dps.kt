package unnamed

import androidx.compose.ui.unit.Dp

/** HELPER: a boxed Dp of the given value (Java cannot call Dp's constructor or its box-impl). */
object Dps {
    @JvmStatic
    fun box(value: Float): Any = Dp(value)
}
