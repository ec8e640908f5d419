package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * HELPER: decorate = a surface's look: shadow of the elevation (dp), background colour (packed) and clip, all in the shape.
 * entryRow = one online song row (ContentLambda 2): the song's name, its artist and the name of the source it came from,
 * the playlists that already hold it (description, null for none); a tap calls onClick.
 */
object MeasureDraw {
    /**
     * The WebDAV form's status dialog (UpdateSettingsLambda case 0): [status]'s message; 确定 hands the status to
     * [onConfirm], a tap outside or back runs [onDismiss].
     */
    @JvmStatic
    @Composable
    fun statusDialog(status: UpdateStatus, onDismiss: () -> Unit, onConfirm: (Any?) -> Unit, modifier: Modifier?) {
        val content: @Composable () -> Unit = {
            Text(status.message, Modifier.padding(vertical = 8.dp))
            TextButton("确定", { onConfirm(status) }, Modifier.fillMaxWidth())
        }
        ScrapeParts.Dialog(onDismiss, "提示", modifier ?: Modifier, content)
    }

    @JvmStatic
    fun decorate(elevation: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.shadow(elevation.dp, shape, clip = false).background(Color(color.toULong()), shape).clip(shape)

    @JvmStatic
    @Composable
    fun entryRow(item: ListItem, sourceName: String, description: String?, modifier: Modifier? = Modifier, onClick: () -> Unit) {
        val colors = LocalColors.current
        Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.name ?: "", fontSize = 16.sp, maxLines = 1)
                val artist = item.artist
                if (!artist.isNullOrBlank()) Text(artist, fontSize = 12.sp, maxLines = 1, color = colors.onSurfaceVariantSummary)
                if (description != null) Text(description, fontSize = 12.sp, maxLines = 1, color = colors.primary)
            }
            if (sourceName.isNotEmpty()) {
                Text(sourceName, Modifier.padding(start = 8.dp), fontSize = 12.sp, color = colors.onSurfaceVariantSummary)
            }
        }
    }

    /**
     * An online search result row (ItemRowLambda kind 0): the song's name and cover, its artist and album with [label],
     * the playlists line [info] (null: in no playlist); [local] is its copy in the library (none: the result as a queue song).
     */
    @JvmStatic
    @Composable
    fun drawItem(item: ListItem, label: String, info: String?, local: SongScanItem? = null, onClick: () -> Unit) {
        val subtitle = listOfNotNull(item.artist, item.album, label).filter { it.isNotBlank() }.joinToString(" \u00b7 ")
        LocalSongRow(
            item.name, subtitle, "", item.coverUrl, true, false, null, info,
            local ?: ImportedTrack.toEntry(item), local, false, onClick,
        )
    }
}
