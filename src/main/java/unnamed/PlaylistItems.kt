package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** The body of ComposableLambdaHelper.PlaylistItem (restarted by ListItemPlaylist). */
object PlaylistItems {
    /**
     * [title] (in the primary colour when [selected]); while [expanded], a menu of [items] under it: a pick hands
     * [onItemClick] its index and item, a dismiss runs [onDismiss].
     */
    @JvmStatic
    @Composable
    fun PlaylistItem(title: String, onItemClick: (Any?, Any?) -> Any?, items: List<*>, selected: Boolean, expanded: Boolean, onDismiss: () -> Unit) {
        val colors = LocalColors.current
        Box(Modifier.fillMaxWidth()) {
            Text(title, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = if (selected) colors.primary else colors.onSurface)
            DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
                items.forEachIndexed { index, item ->
                    DropdownMenuItem(text = { Text(item.toString()) }, onClick = { onItemClick(index, item) })
                }
            }
        }
    }
}
