/*
 * Draws a 40 by 4 dp bar in the theme's onSurfaceVariantSummary colour, with 8 dp of space above
 * it and 4 dp below.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalColors

/** The drag handle on top of a bottom sheet. */
@Composable
fun SheetDragHandle() {
    // Padding comes before size, so the box takes 16 dp of height in all, and the 2 dp radius
    // (half the height) fully rounds the bar's ends.
    Box(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 4.dp)
            .size(width = 40.dp, height = 4.dp)
            .background(LocalColors.current.onSurfaceVariantSummary, RoundedCornerShape(2.dp)),
    )
}
