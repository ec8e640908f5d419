/*
 * Draws one tappable menu line: a full-width row with an onSurface-tinted icon, a 16 dp gap and
 * the label.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A row of a song's menu sheet (rf3.e): icon and label; a tap runs [onClick]. */
object IconMenuRow {
    @JvmStatic
    @Composable
    fun row(icon: ImageVector, label: String, onClick: () -> Unit) {
        // clickable comes before padding, so the 14 dp vertical padding lies inside the tap target
        // and the row's whole height responds to a tap.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is also the icon's content description, so an accessibility reader
            // announces it.
            Icon(icon, label, tint = MiuixTheme.colorScheme.onSurface)
            Spacer(Modifier.width(16.dp))
            Text(label)
        }
    }
}
