package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text

/**
 * What a [BoxFormatter.Item] row shows. ASSUMED: no line reads a member of it (ScrapeHistoryComposables case 5 only
 * passes it on), so it holds the row's title only.
 */
class Descriptor(@JvmField val title: String)

/** The clickable row ScrapeHistoryComposables case 5 restarts. */
object BoxFormatter {
    /** A plain row: [descriptor]'s title in [colors]' colour; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun Item(onClick: () -> Unit, modifier: Modifier, descriptor: Descriptor, colors: ItemColors) {
        Row(
            modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(descriptor.title, color = colors.color)
        }
    }
}
