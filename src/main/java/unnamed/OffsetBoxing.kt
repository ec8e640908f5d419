package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * HELPER: box = the boxed Offset of a packed Offset long (Offset(packed) as Any), which Java cannot
 * build itself (Offset's constructor is a mangled value-class member).
 */
object OffsetBoxing {
    @JvmStatic
    fun box(packed: Long): Any = Offset(packed)
}
