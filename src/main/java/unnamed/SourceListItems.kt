package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * Item content of SourceScreenContent's list (variant 0, the play history's body under ReviewScreenContent 2): the
 * entries grouped by day ([state], day to entries, in first-seen order), a day heading (SwitchingComposable 5) over its
 * entries (title, then subtitle · time); a tap plays the history from that song, as the History pages do ([entries] read as songs through
 * [songSource], [playback].setQueue). The first commit's class of this name is not in the tree: written from its
 * captures.
 */
@Suppress("UNCHECKED_CAST")
class SourceListItems(
    private val state: Map<*, *>,
    private val scope: CoroutineScope,
    private val songSource: SongSource,
    private val entries: MutableState<*>,
    private val playback: PlaybackControl,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        for ((day, list) in state as Map<String, List<PlayEntry>>) {
            // The day's heading: the first commit's SwitchingComposable 5 (今天 / 昨天 / the date, and the count).
            listScope.item(key = "day:$day") { SwitchingComposable(day, list, 5.toByte()).invoke(this, currentComposer, 0) }
            for ((index, entry) in list.withIndex()) {
                listScope.item(key = "$day:${entry.songId}:$index") {
                    val colors = LocalColors.current
                    val time = remember { java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()) }
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable {
                                scope.launch {
                                    val songs = (entries.value as List<PlayEntry>).mapNotNull { historySong(it, songSource) }.distinctBy { it.id }
                                    if (songs.any { it.id == entry.songId }) playback.setQueue(entry.songId, songs)
                                }
                            }
                            .padding(horizontal = 4.dp, vertical = 8.dp),
                    ) {
                        Text(entry.title, fontSize = 16.sp, maxLines = 1)
                        Text(listOf(entry.subtitle, time.format(java.util.Date(entry.playedAt))).filter { it.isNotBlank() }
                            .joinToString(" · "), fontSize = 12.sp, maxLines = 1, color = colors.onSurfaceVariantSummary)
                    }
                }
            }
        }
    }
}

/** The empty list's hint of SourceScreenContent variant 0 (the play history has no entries yet). */
object EmptyListContent {
    @JvmField
    val content: Any = run {
        val block: @androidx.compose.runtime.Composable () -> Unit = { EmptyText() }
        block
    }

    @androidx.compose.runtime.Composable
    private fun EmptyText() {
        Text("还没有播放记录", color = LocalColors.current.onSurfaceVariantSummary)
    }
}
