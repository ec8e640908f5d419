/*
 * Turns an icon's packed colour and a blend-mode number into a tint ColorFilter; the filter is
 * built anew on each read.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** Tint of an icon: a colour and a blend mode given by its number (5 = SrcIn). */
class TintColor(val color: Long, val blendMode: Int) {
    /**
     * The long is read as Compose's packed Color bits; a blendMode outside 0 to 28 makes the list
     * lookup throw IndexOutOfBoundsException.
     */
    val filter: ColorFilter
        get() = ColorFilter.tint(Color(color.toULong()), MODES[blendMode])

    private companion object {
        // Position in this list is the blend-mode number callers pass, so 3 picks SrcOver and 24
        // Multiply.
        val MODES = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
            BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
            BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
        )
    }
}
