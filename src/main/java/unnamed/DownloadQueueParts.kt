package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.alvetra.player.download.DownloadService
import kotlinx.coroutines.flow.MutableStateFlow
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** The bodies of the download manager screen's pieces (ListUtils.downloadQueueScreen). */
object DownloadQueueParts {
    /**
     * The scaffold body (QueueContent). Tab 0: the runner's status line, 继续下载 for the waiting / paused / failed
     * tasks when nothing runs (DownloadService; a task waiting for its upload goes on by 全部补传 / 补传), the save location and the storage rows (a confirm measures them
     * again), then one card per task (ListUtils.downloadTaskCard, its folder the task's or the default one: a tap
     * expands it, 更多 opens its sheet, both the first commit's ToggleSetTask 0 / 1; 重试 starts the runner), then the pending uploads (ScreenContent3 0 and
     * ListItemContent 1). Tab 1: the finished
     * downloads; a tap plays the list from that song, a long row action opens the song sheet.
     */
    @JvmStatic
    @Composable
    fun Content(padding: PaddingValues, q: QueueContent) {
        val colors = LocalColors.current
        val context = LocalContext.current
        val tasks = (q.tasksState.value as List<*>?).orEmpty().filterIsInstance<DownloadItem>()
        val configs = (q.configsState.value as List<*>?).orEmpty()
        val expanded = (q.expandedIds.value as Set<*>?).orEmpty()
        val startRunner = { context.startForegroundService(Intent(context, DownloadService::class.java)); Unit }
        // The scrape uploads waiting for their WebDAV source (UploadStore) and the one being synced.
        val store = q.model.pendingStore
        val uploadsState = StateCollectors.collectAsState(store?.uploads ?: remember { MutableStateFlow(emptyList<PendingScrapeUpload>()) }, currentComposer)
        val syncingState = StateCollectors.collectAsState(store?.syncingId ?: remember { MutableStateFlow<String?>(null) }, currentComposer)
        val uploads = (uploadsState.value as List<*>?).orEmpty().filterIsInstance<PendingScrapeUpload>()
        val syncing = syncingState.value as String?
        if (q.selectedTab.value != true) {
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                item(key = "status") {
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        (q.statusState.value as String?)?.let { Text(it, fontSize = 13.sp, color = colors.onSurfaceVariantSummary) }
                        if (q.pendingTasks.any { (it as DownloadItem).state != DownloadState.PENDING_UPLOAD } && !q.hasActiveWork) {
                            Text("继续下载", Modifier.clickable(onClick = startRunner).padding(vertical = 6.dp), color = colors.primary)
                        }
                        (q.folderState.value as DownloadTarget?)?.let {
                            Text("保存位置：" + ListUtils.resolveFolderLabel(it, configs), fontSize = 13.sp, color = colors.onSurfaceVariantSummary)
                        }
                    }
                }
                itemsIndexed(q.storageEntries.filterIsInstance<StorageEntry>(), key = { _, entry -> "storage:${entry.title}" }) { _, entry ->
                    ListUtils.storageSettingItem(entry.title, entry.subtitle, entry.value, { q.storage.refresh() }, false, currentComposer, 0, 0x10)
                }
                // The first commit's keys: a task's id (TaskErrorFormatter 14), a scrape upload's "scrape-" + id (13).
                @Suppress("UNCHECKED_CAST")
                items(tasks, key = TaskErrorFormatter(14.toByte()) as (DownloadItem) -> Any) { task ->
                    ListUtils.downloadTaskCard(
                        task, task.folder ?: (q.folderState.value as DownloadTarget?),
                        configs, expanded.contains(task.id),
                        ToggleSetTask(task, q.expandedIds, 0),
                        // the card's row actions (the first commit's ComposeLambdaHost 4): its action button, then 更多
                        TaskRowAction(q.model, task),
                        ToggleSetTask(task, q.detailTaskId, 1),
                        currentComposer, 0,
                    )
                }
                // The pending uploads: the first commit's header (ScreenContent3 0: 待补传 · count, 全部补传) and rows
                // (ListItemContent 1: title, state, 导出到本地 / 补传).
                if (uploads.isNotEmpty() || tasks.any { it.state == DownloadState.PENDING_UPLOAD }) {
                    item(key = "uploads") {
                        ScreenContent3(q.colors, syncing != null, q.model, q.tasksState, syncingState, uploadsState)
                            .invoke(this, currentComposer, 0)
                    }
                    val rows = ListItemContent(uploads, syncingState, q.model, q.colors, 1.toByte())
                    val uploadKey = TaskErrorFormatter(13.toByte())
                    items(uploads.size, key = { uploadKey.invoke(uploads[it])!! }) { index ->
                        rows.invoke(this, index, currentComposer, 0)
                    }
                }
            }
        } else {
            val downloaded = (q.downloadedState.value as List<*>?).orEmpty().filterIsInstance<DownloadedSong>()
            val songs = q.songs.filterIsInstance<SongScanItem>()
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                itemsIndexed(downloaded, key = { index, song -> "done:${song.id}:$index" }) { _, song ->
                    val playing = q.playerState.value == song.id
                    Row(
                        Modifier.fillMaxWidth().clickable { q.playerService.setQueue(song.id, songs) }.padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(song.song.title ?: "", color = if (playing) colors.primary else colors.onSurface, maxLines = 1)
                            Text(listOfNotNull(song.song.artist, song.quality).joinToString(" · "), fontSize = 13.sp, color = colors.onSurfaceVariantSummary, maxLines = 1)
                        }
                        Text("更多", Modifier.clickable { q.songActionTarget.value = song }.padding(8.dp), color = colors.primary, fontSize = 14.sp)
                    }
                }
            }
        }
    }
}

/** The action sheets the Java screens show (ListUtils.downloadQueueScreen). */
object LogUtils {
    /**
     * While [show]: a sheet titled [title], with [header] (the song: title, artist and album) when given, listing
     * [actions] (SheetAction: a tap runs its onClick; a destructive one in the error colour); back or a tap outside
     * runs [onDismiss]. [unused5] is the flag every caller passes as false.
     */
    @JvmStatic
    @Composable
    fun showActionSheet(show: Boolean, onDismiss: () -> Unit, title: String, actions: List<*>, header: SheetHeader? = null, unused5: Boolean = false) {
        if (!show) return
        Dialog(onDismissRequest = onDismiss) {
            val colors = LocalColors.current
            val styles = LocalTextStyles.current
            Card(Modifier.fillMaxWidth(), insideMargin = PaddingValues(16.dp)) {
                Text(title, style = styles.title4)
                if (header != null) {
                    Text(header.title ?: "", Modifier.padding(top = 8.dp))
                    Text(listOfNotNull(header.artist, header.album).joinToString(" · "), color = colors.onSurfaceVariantSummary, style = styles.body2)
                }
                Spacer(Modifier.height(8.dp))
                for (item in actions) {
                    val action = item as SheetAction
                    Text(
                        action.label,
                        Modifier.fillMaxWidth().clickable { action.onClick.invoke() }.padding(vertical = 12.dp),
                        color = if (action.destructive) colors.error else colors.onSurface,
                    )
                }
            }
        }
    }
}
