package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The text rows of BoundCall kinds 0 and 1 (ComposableLambdaHelper.ActionTextRow, ListUtils.ListItemRow). */
object TextRows {
    /** A row with [label] and, when [action] is given, the action text; tapping it hands [key] to [onAction]. */
    @JvmStatic
    @Composable
    fun actionTextRow(key: String, label: String, onAction: (String) -> Unit, action: String?, enabled: Boolean) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            if (action != null) {
                Text(
                    action,
                    Modifier.clickable(enabled = enabled) { onAction(key) }.padding(start = 8.dp),
                    color = MiuixTheme.colorScheme.primary,
                    fontSize = 14.sp,
                )
            }
        }
    }

    /** A list row with [title] and the [summary] under it; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun listItemRow(title: String, summary: String?, onClick: () -> Unit, enabled: Boolean) {
        Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(title)
            if (summary != null) {
                Text(summary, color = MiuixTheme.colorScheme.onSurfaceSecondary, fontSize = 13.sp)
            }
        }
    }
}
