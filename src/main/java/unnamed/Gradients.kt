package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * HELPER: Brush.verticalGradient(colors, startY, endY, tileMode) with the Kotlin default mask (bit 0x2 startY = 0,
 * 0x4 endY = +Infinity, 0x8 tileMode = Clamp); Java cannot call it (mangled, List<Color>). The callers pass their colours
 * boxed as Color2 (the app's box of a packed colour); a Compose Color or a packed Long is taken as well.
 */
object Gradients {
    @JvmStatic
    fun verticalGradient(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(
            colors.map { toColor(it) },
            if (mask and 0x2 != 0) 0.0f else startY,
            if (mask and 0x4 != 0) Float.POSITIVE_INFINITY else endY,
            TileMode.Clamp,
        )

    private fun toColor(box: Any?): Color = when (box) {
        is Color2 -> Color(box.packedValue.toULong())
        is Color -> box
        is Long -> Color(box.toULong())
        else -> throw IllegalArgumentException("not a colour: $box")
    }
}
