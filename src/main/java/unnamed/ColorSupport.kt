package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** HELPER: Compose Color (value class, mangled members) on packed longs, for Color2. */
object ColorSupport {
    /** Color(value).convert(colorSpace), packed. */
    @JvmStatic
    fun convert(value: Long, colorSpace: ColorSpace): Long = Color(value.toULong()).convert(colorSpace).value.toLong()

    /** Color(value).colorSpace: the space named by the low 6 bits. */
    @JvmStatic
    fun colorSpace(value: Long): ColorSpace = Color(value.toULong()).colorSpace
}
