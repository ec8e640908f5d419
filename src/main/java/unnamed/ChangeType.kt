// HELPER: PointerInputChange.toString names the pointer type through PointerType's value-class toString, which
// Java cannot call (mangled); this hands the int on to the library's PointerType.
package unnamed

import androidx.compose.ui.input.pointer.PointerType

object ChangeType {
    @JvmStatic
    fun typeToString(type: Int): String =
        listOf(PointerType.Unknown, PointerType.Touch, PointerType.Mouse, PointerType.Stylus, PointerType.Eraser)
            .firstOrNull { it.hashCode() == type }?.toString() ?: "Unknown"
}
