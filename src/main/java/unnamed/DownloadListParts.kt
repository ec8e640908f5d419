package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** The download manager's lists (JsonUtils2.listStateContent): the queue, then the finished downloads. */
object DownloadListContent {
    @JvmStatic
    @Composable
    fun Lists(viewModel: ListState) {
        val tasks by viewModel.tasksFlow.collectAsState()
        val downloaded by viewModel.downloadedFlow.collectAsState()
        val active by viewModel.activeTaskIdFlow.collectAsState()
        val colors = LocalColors.current
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(tasks, key = { _, task -> "task:${task.id}" }) { _, task ->
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Text(task.song.title)
                    Text(
                        listOfNotNull(task.song.artist, task.quality, if (task.id == active) "下载中" else task.state.name).joinToString(" · "),
                        fontSize = 13.sp, color = colors.onSurfaceVariantSummary,
                    )
                }
            }
            itemsIndexed(downloaded, key = { index, song -> "done:${song.id}:$index" }) { _, song ->
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Text(song.song.title)
                    Text(listOfNotNull(song.song.artist, song.quality).joinToString(" · "), fontSize = 13.sp, color = colors.onSurfaceVariantSummary)
                }
            }
        }
    }
}

/**
 * The download manager screen of ListUtils.DownloadQueueScreen: a title row (返回 runs [onBack]; 继续下载 starts the
 * unfinished tasks again through [repository]) over the manager's lists (JsonUtils2.listStateContent).
 */
object DownloadQueueScreens {
    @JvmStatic
    @Composable
    fun Screen(onBack: () -> Unit, repository: LibraryRepository) {
        val viewModel = koinViewModel<ListState>()
        val tasks by viewModel.tasksFlow.collectAsState()
        val unfinished = tasks.filter { it.state != DownloadState.COMPLETED }
        val colors = LocalColors.current
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("返回", Modifier.clickable(onClick = onBack).padding(end = 16.dp), color = colors.primary)
                Text("下载管理", Modifier.weight(1f), fontSize = 22.sp, maxLines = 1)
                Text(
                    "继续下载",
                    Modifier.clickable(enabled = unfinished.isNotEmpty()) { repository.startDownloads(unfinished.map { it.id }.toSet(), null) }
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    fontSize = 14.sp,
                    color = if (unfinished.isNotEmpty()) colors.primary else colors.onSurfaceVariantSummary,
                )
            }
            JsonUtils2.listStateContent(viewModel, currentComposer, 0)
        }
    }
}

/** rf3.j: the composable that LambdaSwitch kind 15 hands its cover to; h draws it (coil) over the whole box. */
class CoverContent {
    @Composable
    fun h(cover: Any?) {
        AsyncImage(model = cover, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}
