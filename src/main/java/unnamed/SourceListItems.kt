package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * Item content of SourceScreenContent's list (variant 0, the play history's body under ReviewScreenContent 2): the
 * entries grouped by day ([state], day to entries, in first-seen order), a day heading (SwitchingComposable 5) over its
 * entries' rows (ContentLambda 0, which plays the history from the tapped song through [entries], [songSource] and
 * [playback]). The first commit's class of this name is not in the tree: written from its captures.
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
            // The day's rows are the first commit's ContentLambda 0 (cover, title, "artist · HH:mm"; a tap plays the
            // history from that song: ActionHandler 1).
            val rows = ContentLambda(list, scope, songSource, entries, playback, 0.toByte())
            listScope.items(list.size, key = { index -> "$day:${list[index].songId}:$index" }) { index ->
                rows.invoke(this, index, currentComposer, 0)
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
