package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** HELPER: decorate = a surface's look: shadow of the elevation (dp), background colour (packed) and clip, all in the shape. */
object MeasureDraw {
    @JvmStatic
    fun decorate(elevation: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.shadow(elevation.dp, shape, clip = false).background(Color(color.toULong()), shape).clip(shape)

    /**
     * An online search result row (ItemRowLambda kind 0): the song's name and cover, its artist and album with [label],
     * the playlists line [info]; [local] is its copy in the library (none: the result as a queue song).
     */
    @JvmStatic
    @Composable
    fun drawItem(item: ListItem, label: String, info: String, local: SongScanItem? = null, onClick: () -> Unit) {
        val subtitle = listOfNotNull(item.artist, item.album, label).filter { it.isNotBlank() }.joinToString(" \u00b7 ")
        LocalSongRow(
            item.name, subtitle, "", item.coverUrl, true, false, null, info,
            local ?: ImportedTrack.toEntry(item), local, false, onClick,
        )
    }
}
