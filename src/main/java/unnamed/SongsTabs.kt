@file:JvmName("SongsTabs")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvetra.player.feature.library.SongsViewModel
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.theme.LocalColors

// The library's songs tab (the first commit calls it as `SongsTab` from SongsLibraryContent mode 0). A top-level
// function (no object receiver), so the Compose compiler gives it one $changed int, as the Java caller passes.

/**
 * The songs tab: the search header (ScreenContentLambda3 kind 3: hint "在 N 首歌曲中搜索", query
 * field feeding the view model's query, 取消) unless hideSearch (the only caller passes false), then the list screen
 * (SongsLibraryContent mode 1: pull-to-refresh running onRefresh, the song list or the empty
 * state, the action sheet of the selected song).
 * ASSUMED (the only caller passes nothing there): slots 2 (modifier) and 5-8 are defaulted; 5-7
 * are kept as unused slots of unknown role. The list's highlight text is the query; its State
 * argument is the songs list (as mode 0's count row reads it).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun SongsTab(
    playback: PlaybackControl,
    onAddToScrapeQueue: ((String) -> Unit)?,
    modifier: Modifier? = null,
    hideSearch: Boolean,
    model: SongsViewModel,
    slot5: Any? = null,
    slot6: Any? = null,
    slot7: Any? = null,
    slot8: Boolean = false,
    onRefresh: suspend () -> Unit,
) {
    val songsState = model.state.collectAsState()
    val songs: List<Any?> = (songsState.value as? List<Any?>) ?: emptyList()
    val songsCell = remember { mutableStateOf(songs) }.apply { value = songs }
    val query = remember { mutableStateOf((model.query.value as? String) ?: "") }
    val searching = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<SongScanItem?>(null) }
    val listState = rememberLazyListState()
    val colors = LocalColors.current
    // The header counts the whole library ("在 N 首歌曲中搜索"; an empty library hides it), not the search's result: with
    // the result a term matching nothing took the field and its 取消 away. Its list argument (the list to search
    // locally) is null here, so the query goes to the view model's Room search (DispatchFunction2 1, ItemsDelegate 9);
    // passing the songs there kept the search from ever reaching Room.
    val library = remember(model) { model.source.observeSongs() }.collectAsState(emptyList()).value
    Column(modifier ?: Modifier) {
        if (!hideSearch && !searching.value && library.isNotEmpty()) {
            // ASSUMED: what opened the search field (searching = true) is not in the tree; the field's own search image.
            Icon(AppIcons.userIcon, "搜索歌曲", Modifier.clickable { searching.value = true }.padding(horizontal = 16.dp, vertical = 6.dp)
                .size(20.dp), tint = colors.onSurfaceSecondary)
        }
        if (!hideSearch) {
            ScreenContentLambda3(library, playback, searching, colors, model, null, query)
                .invoke(currentComposer, 0)
        }
        SongsLibraryContent(
            onRefresh as Function1<Any?, Any?>, onAddToScrapeQueue, songs, playback, listState, query.value,
            colors, songsCell, selected
        ).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}
