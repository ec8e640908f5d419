package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * HELPER: the highlight box of DockHighlightContent: the row's items share the width equally with 2 dp between them
 * (renderDockItems), so the selected one's slot is ((maxWidth - 2 * (count - 1)) / count) wide at index * (slot + 2);
 * no box while nothing is selected. Filled with the accent colour at 0.15 alpha, as the expand button's hover tint.
 */
object DockHighlights {
    @JvmStatic
    @Composable
    fun highlight(scope: BoxWithConstraintsScope, index: Int, count: Int, color: Long, shape: Shape) {
        if (index < 0 || count == 0) return
        val spacing = 2.dp
        val slot = (scope.maxWidth - spacing * (count - 1)) / count
        Box(
            Modifier.offset(x = (slot + spacing) * index).width(slot).fillMaxHeight()
                .background(Color(color.toULong()).copy(alpha = 0.15f), shape)
        )
    }
}
