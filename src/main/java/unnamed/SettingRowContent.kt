/*
 * Lays out one tappable settings row. clickable comes before padding, so the whole full-width
 * area, padding included, runs onClick. A text column is followed by the caller's trailing
 * content.
 */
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
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A settings row (PlayerHelpers.SettingRow): title, its value below, trailing content; a tap runs [onClick]. */
object SettingRowContent {
    @JvmStatic
    @Composable
    fun row(title: String, value: String, onClick: () -> Unit, trailing: @Composable () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the column take whatever width trailing leaves, which pushes
            // trailing to the right edge.
            Column(Modifier.weight(1f)) {
                Text(title)
                // An empty value shows only the title, so the row shrinks to one text line. A
                // non-empty value appears below it in the secondary colour.
                if (value.isNotEmpty()) {
                    Text(value, color = MiuixTheme.colorScheme.onSurfaceSecondary)
                }
            }
            trailing()
        }
    }
}
