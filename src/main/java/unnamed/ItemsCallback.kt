package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors

/**
 * The songs list's item content (ScreenContentLambda3 kind 0 hands it to the lazy column): one first-commit ItemRowLambda
 * kind 2 row per song (cover, title, artist - album, format badge, favourite, more button); a tap plays the list from
 * that song (PlaybackControl.setQueue), the more button selects the song, which opens its action sheet
 * (SongsLibraryContent mode 1 shows the sheet of the selected song). READING: ItemRowLambda's captures in this class's
 * order: the songs (also the list a tap plays), [query] (the row whose id it is shows [songsState]'s draft values), the
 * colours, the playback, [songsState], [selected].
 */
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
        val row = ItemRowLambda(songs, query, colors, playback, songs, songsState as MutableState<*>?, selected)
        scope.items(songs.size) { index -> row.invoke(this, index, currentComposer, 0) }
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
