package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * HELPER: BoxWithConstraintsScope.maxWidth is a Dp (value class): Java cannot call its getter by name (mangled JVM
 * name), so this hands on the width in dp as a float.
 */
object BoxWidths {
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** maxHeight in dp as a float (getMaxHeight-D9Ej5fM is mangled). */
    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}
