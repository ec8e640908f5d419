package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * Item content of SourceScreenContent's song list (variant 0): one row per song of [songs], title over artist; a tap
 * plays the list from that song (PlaybackControl.setQueue), as the songs list's rows do (ItemsCallback). [state],
 * [scope] and [songSource] are the other values the list was keyed on.
 */
@Suppress("UNCHECKED_CAST")
class SourceListItems(
    private val state: Map<*, *>,
    private val scope: CoroutineScope,
    private val songSource: SongSource,
    private val songs: MutableState<*>,
    private val playback: PlaybackControl,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        val list = songs.value as List<SongScanItem>
        listScope.items(list.size) { index ->
            val song = list[index]
            val colors = LocalColors.current
            Column(
                Modifier.fillMaxWidth()
                    .clickable { playback.setQueue(song.id, list) }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(song.title, color = colors.onSurface)
                Text(song.artist ?: "", color = colors.onSurfaceSecondary)
            }
        }
    }
}
