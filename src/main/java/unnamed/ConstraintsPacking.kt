package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * HELPER: the Java forms of Compose Constraints' value-class members (their JVM names are mangled and the packed
 * value is internal): packed = the packed long of a boxed Constraints (a Constraints return is a long on the JVM),
 * copy = Constraints.copy with the Kotlin default mask (bits 1, 2, 4, 8 keep minWidth, maxWidth, minHeight,
 * maxHeight), measure = Measurable.measure(constraints).
 */
object ConstraintsPacking {
    @JvmStatic
    @JvmName("packed")
    fun packed(constraints: Any): Constraints = constraints as Constraints

    @JvmStatic
    @JvmName("copy")
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints {
        val value = Constraints(constraints)
        return value.copy(
            if (mask and 1 != 0) value.minWidth else minWidth,
            if (mask and 2 != 0) value.maxWidth else maxWidth,
            if (mask and 4 != 0) value.minHeight else minHeight,
            if (mask and 8 != 0) value.maxHeight else maxHeight,
        )
    }

    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
