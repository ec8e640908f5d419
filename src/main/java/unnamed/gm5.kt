package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Merged FlowRow content lambda (`new gm5(a, b, c, d, e, f, tag)`, handed to the FlowRow as its
 * content: receiver scope, composer, changed). Written: tag 3 = the recent-search chips of
 * MusicUtils.SearchHistorySection (a = history entries, b = expanded, c = managing, d = colors,
 * e = onSelect, f = onRemove): the first 8 entries (all while expanded or managing); a tap selects
 * the entry, or removes it in managing mode (the chip then shows a ×). Chip look ASSUMED.
 * Tag 2 = the body of ScrapeUtilsKt.GroupedByDate, the play history by day (a = the entries holder, b = the entries
 * grouped by day, c = coroutine scope, d = the library, e = the entries, f = the player queue): a day heading
 * (SwitchingComposable 5) over its entries; a tap plays the history from that song (as the History page does). Tag 0 (ScrapeReviewContent's body) is
 * ReviewScreenContent 0.
 */
@Suppress("UNCHECKED_CAST")
class gm5(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val f: Any?,
    private val tag: Byte,
) : (Any?, Composer, Int) -> Unit {

    @Composable
    private fun HistoryChips() {
        val history = (a as List<Any?>)
        val expanded = (b as State<Boolean>).value
        val managing = (c as State<Boolean>).value
        val colors = d as Colors
        val onSelect = e as (Any?) -> Any?
        val onRemove = f as (Any?) -> Any?
        val shown = if (expanded || managing) history else history.take(8)
        for (entry in shown) {
            val text = entry.toString()
            Text(
                if (managing) "$text  ×" else text,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.surfaceContainer)
                    .clickable { if (managing) onRemove(entry) else onSelect(entry) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = colors.onSurface,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

    private val body: (Composer, Int) -> Unit by lazy {
        val block: @Composable () -> Unit = { HistoryChips() }
        (block as Any) as (Composer, Int) -> Unit
    }

    @Composable
    private fun HistoryDays(padding: Any?) {
        val grouped = b as Map<String, List<PlayEntry>>
        val scope = c as kotlinx.coroutines.CoroutineScope
        val library = d as SongSource
        val entries = e as State<List<PlayEntry>>
        val queue = f as PlaybackControl
        val colors = top.yukonga.miuix.kmp.theme.LocalColors.current
        val time = androidx.compose.runtime.remember { java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()) }
        androidx.compose.foundation.lazy.LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = padding as? androidx.compose.foundation.layout.PaddingValues
                ?: androidx.compose.foundation.layout.PaddingValues(0.dp),
        ) {
            if (grouped.isEmpty()) {
                item { Text("还没有播放记录", Modifier.padding(16.dp), color = colors.onSurfaceVariantSummary) }
            }
            for ((day, list) in grouped) {
                // The day's heading: the first commit's SwitchingComposable 5 (今天 / 昨天 / the date, and the count).
                item(key = "day:$day") { SwitchingComposable(day, list, 5.toByte()).invoke(this, currentComposer, 0) }
                for ((index, entry) in list.withIndex()) {
                    item(key = "$day:${entry.songId}:$index") {
                        androidx.compose.foundation.layout.Column(
                            Modifier.fillMaxWidth()
                                .clickable {
                                    scope.launch {
                                        val songs = entries.value.mapNotNull { historySong(it, library) }.distinctBy { it.id }
                                        if (songs.any { it.id == entry.songId }) queue.setQueue(entry.songId, songs)
                                    }
                                }
                                .padding(horizontal = 16.dp, vertical = 8.dp),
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

    // A composable lambda of one parameter is a ComposableLambda; a Kotlin cast to a three-argument function type would
    // take it for a Function2 (its first function interface) and fail, so it is called through ComposableLambda.
    private val historyBody: androidx.compose.runtime.internal.ComposableLambda by lazy {
        val block: @Composable (Any?) -> Unit = { HistoryDays(it) }
        (block as Any) as androidx.compose.runtime.internal.ComposableLambda
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (tag.toInt()) {
            2 -> historyBody.invoke(scope, composer, changed)
            3 -> body.invoke(composer, changed)
            else -> throw IllegalStateException("gm5 tag $tag is not written")
        }
    }
}
