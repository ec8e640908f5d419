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

    /** Color(a) == Color(b): the packed values are equal. */
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** Color(value).toString(): "Color(r, g, b, a, space)". */
    @JvmStatic
    fun describe(value: Long): String = Color(value.toULong()).toString()
}
