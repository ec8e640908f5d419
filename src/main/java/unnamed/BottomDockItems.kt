/*
 * Lays out each entry of a list as a clickable column in the caller's row, with every column given
 * an equal share of the width. The theme colours are read once per call, and each entry's icon and
 * label take the same tint, chosen by that entry's active flag.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

// The dock's entries (MusesBottomDockItem) side by side in the dock's row: icon and label, tinted while active.
object BottomDockItems {
    @JvmStatic
    @Composable
    fun render(items: List<*>, scope: RowScope) {
        // Read once before the loop, so every entry is tinted from the same palette.
        val colors = LocalColors.current
        with(scope) {
            for (entry in items) {
                // The cast is unchecked at the call site: a list element of any other type throws
                // ClassCastException here.
                val item = entry as MusesBottomDockItem
                val tint = if (item.active) colors.primary else colors.onSurfaceSecondary
                // weight(1f) resolves only against the RowScope receiver, which is why the loop
                // runs inside with(scope). With four entries, each column takes a quarter of the
                // row.
                Column(
                    Modifier.weight(1f).clickable { item.onClick.invoke() },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Icon(item.icon, item.label, Modifier.size(24.dp), tint = tint)
                    Text(item.label, fontSize = 12.sp, color = tint)
                }
            }
        }
    }
}
