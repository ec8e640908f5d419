package unnamed

import androidx.compose.ui.unit.Constraints

/** HELPER: the bounds of a packed Constraints value (a value class over Long, so its getters are mangled for Java). */
object ConstraintBits {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
