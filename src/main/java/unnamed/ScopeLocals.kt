/*
 * Shows the lyric lines in a lazy column. The current line is the last one that starts at or
 * before the playback position, and while playing the list scrolls to it. Each line has its own
 * animated progress value, which runs toward 1 for the current line and toward 0 for every other
 * line. MatchItemContent builds each row from the state created here. The position is also
 * provided to the rows through LyricsLocals.LocalLyricsPosition.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.launch

/** The lyric lines of LyricsTranslationPanel (the panel's upper part). */
object ScopeLocals {
    /**
     * The document's lines, each composed by the lyrics pane's line body (MatchItemContent), with the line at [position]
     * focused and, while [playing], kept in view; tapping a line seeks to its start ([onSeek]) and hands the line to
     * [onLineClick]. Translations and romanizations follow the lyric display settings (LyricDisplaySettings.pane).
     */
    @JvmStatic
    @Composable
    fun LyricsSectionContent(
        lyrics: LyricsDocument?,
        position: Long,
        playing: Boolean,
        onSeek: (Long) -> Unit,
        modifier: Modifier,
        onLineClick: ((LyricLine) -> Unit)?,
    ) {
        val lines: List<LyricLine> = lyrics?.lines ?: emptyList()
        val listState = rememberLazyListState()
        val current = remember(lines, position) { lines.indexOfLast { it.start <= position }.coerceAtLeast(0) }
        // One animation per line, created again only when the line list changes, so the row at
        // index i always reads progressStates[i].
        val progressStates = remember(lines) { lines.map { Animatable(0f) } }
        // Runs again whenever the current line changes. Each animation is launched on its own so
        // that all lines animate together, and the scroll is skipped on an empty list.
        LaunchedEffect(current, progressStates, playing) {
            if (playing && lines.isNotEmpty()) launch { listState.animateScrollToItem(current) }
            progressStates.forEachIndexed { index, state -> launch { state.animateTo(if (index == current) 1f else 0f) } }
        }
        val layoutState = remember { mutableStateOf(0) }
        val controller = remember { LineController() }
        val lineBounds = remember(lines) { MutableList<Int?>(lines.size) { null } }
        val selected = remember { mutableStateOf(emptySet<Int>()) }
        // Keyed on current, so any focus a row set by hand goes back to the playing line once
        // playback moves to the next line.
        val focused = remember(current) { mutableIntStateOf(current) }
        val showDetails = remember { mutableStateOf(false) }
        val containerWidth = remember { mutableIntStateOf(0) }
        // Written on every composition so the PositionState lambda created once below always reads
        // the latest position.
        val positionNow = remember { mutableStateOf(position) }
        positionNow.value = position
        val interlude = remember { PositionState { positionNow.value } }
        val lyricDisplay = LyricDisplaySettings.pane()
        val menuState = remember { PopupState() }
        val content = MatchItemContent(
            lines, emptyMap<Int, LyricInterlude>(), progressStates, LocalDensity.current, LayoutMode.Full,
            layoutState, controller, emptyList<Any>(), lineBounds, lines, 0.5f, selected,
            focused, focused, showDetails, containerWidth, interlude, lyricDisplay.romanizations,
            lyricDisplay.translations, {}, 8f,
            SelectionHandler { index ->
                onSeek(lines[index].start)
                onLineClick?.invoke(lines[index])
            }, {}, menuState, lyricDisplay.wordTiming,
        )
        CompositionLocalProvider(LyricsLocals.LocalLyricsPosition provides position) {
            LazyColumn(
                state = listState,
                modifier = modifier.onSizeChanged { containerWidth.intValue = it.width },
                horizontalAlignment = Alignment.Start,
            ) {
                // MatchItemContent returns the row body, and items calls it once for each index
                // from 0 to lines.size - 1.
                @Suppress("UNCHECKED_CAST")
                items(lines.size, itemContent = content as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}
