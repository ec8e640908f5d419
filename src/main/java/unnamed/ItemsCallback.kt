package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors

/**
 * The songs list's item content (ScreenContentLambda3 kind 0 hands it to the lazy column): one row
 * per song, title over artist. A tap plays the list from that song (PlaybackControl.setQueue); a
 * long press selects the song, which opens its action sheet (SongsLibraryContent mode 1 shows the
 * sheet of the selected song). query and songsState are the values the list was keyed on
 * (ScreenContentLambda3 compares them); the rows read the list they were built with.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
class ItemsCallback(
    private val songs: List<*>,
    private val query: String?,
    private val colors: Colors,
    private val playback: PlaybackControl,
    private val songsState: State<*>?,
    private val selected: MutableState<Any?>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val list = songs as List<SongScanItem>
        scope.items(list.size) { index ->
            val song = list[index]
            Column(
                Modifier.fillMaxWidth()
                    .combinedClickable(
                        onClick = { playback.setQueue(song.id, list) },
                        onLongClick = { selected.value = song },
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(song.title, color = colors.onSurface)
                Text(song.artist ?: "", color = colors.onSurfaceSecondary)
            }
        }
    }
}

/** Parts of the songs list the first commit kept on R8 holders. */
object SongsListParts {
    /** PaddingValues(start, top, end, bottom) with Dp values passed as float (Java cannot call the Dp-mangled form). */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * The songs list's empty state (ScreenContentLambda3 kind 0 shows it through ScrapeParts.EmptyHint when the
     * list, or the search result, is empty). ASSUMED text: the first commit's own text is not in the tree.
     */
    @JvmField
    val emptyContent: Any = run {
        val block: @androidx.compose.runtime.Composable () -> Unit = { EmptyText() }
        block
    }

    @androidx.compose.runtime.Composable
    private fun EmptyText() {
        Text("没有歌曲", color = top.yukonga.miuix.kmp.theme.LocalColors.current.onSurfaceSecondary)
    }
}
