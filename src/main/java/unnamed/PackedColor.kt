package unnamed

import androidx.compose.ui.graphics.Color

/** The packed colour longs of Compose's Color: its stability flag and its text form. */
object PackedColor {
    @JvmField
    val STABILITY: Int = 0

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()
}
