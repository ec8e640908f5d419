/*
 * Draws a 28 dp filled circle, with a 2 dp ring in the Miuix theme's primary colour when selected.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A round colour swatch of an ARGB colour, ringed in the accent colour when selected. */
object ColorSwatches {
    @JvmStatic
    @Composable
    fun swatch(argb: Long, selected: Boolean) {
        val ring = if (selected) Modifier.border(2.dp, MiuixTheme.colorScheme.primary, CircleShape) else Modifier
        // Only the low 32 bits of argb count: toInt() drops the upper half, and Color(Int) reads
        // the rest as ARGB, so 0xFFFF0000 gives opaque red.
        Box(Modifier.size(28.dp).then(ring).background(Color(argb.toInt()), CircleShape))
    }
}
