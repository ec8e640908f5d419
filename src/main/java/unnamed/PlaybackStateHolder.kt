package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.concurrent.ConcurrentHashMap
import top.yukonga.miuix.kmp.basic.Text

/** A player state holder (BackgroundTaskContinuation 11's argument): its value providers by key. */
class PlaybackStateHolder {
    @JvmField
    val providers = ValueProviders()
}

/** Value providers by key: provide(key) { value } keeps the provider for that key, replacing an earlier one. */
class ValueProviders {
    private val providers = ConcurrentHashMap<Any, () -> Any?>()

    fun provide(key: Any, provider: () -> Any?) {
        providers[key] = provider
    }
}

/** The keys BackgroundTaskContinuation provides values under. */
object DataRequestHandler {
    /** The on/off value of BackgroundTaskContinuation 11 (its flag). */
    @JvmField
    val toggleKey = Any()

    /** RouteSmoothingTask's form of the lyrics pane's [unnamed.itemExtent] (ItemWindow.kt). */
    @JvmStatic
    fun itemExtent(window: ItemWindow, lines: List<*>, rowHeight: Float, showTranslation: Boolean, translationHeight: Float, subtitleHeight: Float, showSubtitle: Boolean, index: Int): Float =
        unnamed.itemExtent(window, lines, rowHeight, showTranslation, translationHeight, subtitleHeight, showSubtitle, index)

    /** RouteSmoothingTask's form of the lyrics pane's [computeItemOffset] (ItemWindow.kt). */
    @JvmStatic
    fun scrollOffset(
        scales: List<*>, markGap: Float, spacing: Float, anchorFraction: Float, topInset: MutableIntState, window: ItemWindow, lines: List<*>,
        rowHeight: Float, showTranslation: Boolean, translationHeight: Float, subtitleHeight: Float, showSubtitle: Boolean,
        viewport: MutableIntState, marks: Map<Int, *>, target: Int,
    ): Int = computeItemOffset(
        scales, markGap, spacing, anchorFraction, topInset, window, lines, rowHeight, showTranslation, translationHeight,
        subtitleHeight, showSubtitle, viewport, marks, target
    )

    /** LambdaWrapper kind 7's composable: the download manager's queue ([listState]'s tasks), each by title and artist; a tap on the list runs [onClick]. */
    @JvmStatic
    @Composable
    fun DataList(feed: DataFeed, listState: ListState, onClick: () -> Unit) {
        val tasks by listState.tasksFlow.collectAsState()
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
            for (task in tasks) {
                Text(listOfNotNull(task.song.title, task.song.artist).joinToString(" · "))
            }
        }
    }
}

