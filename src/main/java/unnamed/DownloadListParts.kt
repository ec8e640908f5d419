/*
 * Renders a download list and a cover image. Lists turns the view model's task, finished-download
 * and active-task-id flows into state, so a change in any of them redraws the lazy list: queued
 * tasks first, then finished songs. Each row shows a title over a summary line joined with " · ".
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** The download manager's lists (JsonUtils2.listStateContent): the queue, then the finished downloads. */
object DownloadListContent {
    @JvmStatic
    @Composable
    fun Lists(viewModel: ListState) {
        // The three flows stay collected while Lists is in composition; the status text of every
        // task row reads the active id.
        val tasks by viewModel.tasksFlow.collectAsState()
        val downloaded by viewModel.downloadedFlow.collectAsState()
        val active by viewModel.activeTaskIdFlow.collectAsState()
        val colors = LocalColors.current
        LazyColumn(Modifier.fillMaxSize()) {
            // The "task:" prefix keeps these keys apart from the "done:" keys below; a repeated
            // task id would give duplicate keys, which LazyColumn rejects.
            itemsIndexed(tasks, key = { _, task -> "task:${task.id}" }) { _, task ->
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Text(task.song.title)
                    // listOfNotNull drops a null artist; only the active task reads 下载中, e.g.
                    // quality "flac" and state PAUSED give "flac · PAUSED".
                    Text(
                        listOfNotNull(task.song.artist, task.quality, if (task.id == active) "下载中" else task.state.name).joinToString(" · "),
                        fontSize = 13.sp, color = colors.onSurfaceVariantSummary,
                    )
                }
            }
            // The index in the key keeps two entries with the same song id distinct.
            itemsIndexed(downloaded, key = { index, song -> "done:${song.id}:$index" }) { _, song ->
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Text(song.song.title)
                    Text(listOfNotNull(song.song.artist, song.quality).joinToString(" · "), fontSize = 13.sp, color = colors.onSurfaceVariantSummary)
                }
            }
        }
    }
}

/** CoverContentHolder.content: the composable that LambdaSwitch kind 15 hands its cover to; h draws it (coil) over the whole box. */
class CoverContent {
    @Composable
    fun h(cover: Any?) {
        // Crop fills the whole box and cuts off whatever overflows it.
        AsyncImage(model = cover, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}
