package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.Colors

/** What a download card reads of the player: the id of the song it plays and whether it is playing. */
class PlaybackState(@JvmField val currentSongId: String?, @JvmField val playing: Boolean) {
    fun isPlaying(songId: String?): Boolean = playing && songId != null && songId == currentSongId
}

/** The composition local that hands the player's [PlaybackState] to the download cards (nothing playing by default). */
object PlaybackLocals {
    @JvmField
    val LOCAL_PLAYBACK: ProvidableCompositionLocal<PlaybackState> = compositionLocalOf { PlaybackState(null, false) }
}

/** A Miuix card around a column content (callers pass the composer, the changed flags and a defaults mask, as Java does). */
object Cards {
    @JvmStatic
    fun card(modifier: Modifier, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = { Card(modifier = modifier) { ComposableCalls.content3(content, this, currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        ((block as Any) as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * The content of one download task card (ListUtils.downloadTaskCard): cover, song title (primary colour while the song
 * plays), the status title in the accent colour, retry (failed tasks) and more buttons; while the task runs a progress
 * bar (the animated fraction, or running without one when the size is unknown); the detail line; expanded, the target
 * folder's label and the task's messages. A tap on the card toggles it. The look is ASSUMED.
 */
class TaskCardContent(
    private val task: DownloadItem,
    private val onToggle: Function0<*>,
    private val playing: Boolean,
    private val colors: Colors,
    private val onMore: Function0<*>,
    private val onRetry: Function0<*>,
    private val progress: Float?,
    private val statusText: TaskStatusText,
    private val expanded: Boolean,
    private val folder: DownloadTarget?,
    private val folders: List<*>,
    private val accent: Long,
    private val animatedProgress: State<*>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        ((block as Any) as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Body() {
        val state = task.state
        Column(
            Modifier.fillMaxWidth()
                .clickable { onToggle.invoke() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                cover(task.song.coverUri, Modifier, 44.0f, 8.0f, null)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(
                        task.song.title ?: "",
                        color = if (playing) colors.primary else colors.onSurface,
                        fontSize = 15.sp,
                        maxLines = 1,
                    )
                    Text(statusText.title, color = Color(accent.toULong()), fontSize = 12.sp, maxLines = 1)
                }
                if (state == DownloadState.FAILED) {
                    TextButton("\u91cd\u8bd5", { onRetry.invoke() })
                }
                TextButton("\u66f4\u591a", { onMore.invoke() })
            }
            if (state.isInProgress()) {
                TrackCards.progress(
                    Modifier.fillMaxWidth().padding(top = 8.dp),
                    if (progress != null) (animatedProgress.value as Number).toFloat() else null,
                )
            }
            if (statusText.detail.isNotEmpty()) {
                Text(
                    statusText.detail,
                    modifier = Modifier.padding(top = 6.dp),
                    color = colors.onSurfaceSecondary,
                    fontSize = 12.sp,
                )
            }
            if (expanded) {
                if (folder != null) {
                    Text(
                        ListUtils.resolveFolderLabel(folder, folders),
                        modifier = Modifier.padding(top = 6.dp),
                        color = colors.onSurfaceSecondary,
                        fontSize = 12.sp,
                    )
                }
                for (message in task.messages) {
                    Text(message, color = colors.onSurfaceSecondary, fontSize = 12.sp)
                }
            }
        }
    }
}
