package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** Holds the lyrics load of the playing song: [state]'s result carries the lyrics once they are loaded. */
class LyricsHolder {
    val state = MutableStateFlow(LyricsLoad(null))

    /** Set while the lyrics are refreshed on request (LyricsService.isRefreshForced). */
    @Volatile
    var refreshForced: Boolean = false

    /** Set when the lyrics source was picked by hand (LyricsService.isManualSource). */
    @Volatile
    var manualSource: Boolean = false
}

/** One lyrics load: its result, null while none has arrived. */
class LyricsLoad(@JvmField val result: LoadedLyrics?)

/** A loaded result: the lyrics document. */
class LoadedLyrics(@JvmField val lyrics: LyricsDocument?)

/** The body of JsonUtils2.renderContent (HomeScreenContent2 kind 5). */
object LyricsPane {
    /**
     * The lines of the holder's lyrics ([document] while it has none): the line at [position]'s time highlighted, a tap
     * seeks to a line's start ([onSeek]), a long press hands the line to [onLongPressRow].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun Content(
        holder: LyricsHolder,
        modifier: Modifier,
        position: () -> Any?,
        onSeek: (Any?) -> Any?,
        document: LyricsDocument?,
        onLongPressRow: (Any?) -> Any?,
    ) {
        val load by holder.state.collectAsState()
        val lines = (load.result?.lyrics ?: document)?.lines ?: emptyList()
        val now = (position() as? Number)?.toLong() ?: 0L
        val current = lines.indexOfLast { it.start <= now }
        LazyColumn(modifier) {
            itemsIndexed(lines) { index, line ->
                Text(
                    line.text,
                    Modifier.fillMaxWidth()
                        .combinedClickable(onLongClick = { onLongPressRow(line) }, onClick = { onSeek(line.start) })
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if (index == current) LocalColors.current.primary else LocalColors.current.onSurfaceSecondary,
                )
            }
        }
    }
}
