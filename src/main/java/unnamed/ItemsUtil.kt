package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** HELPER: packed Compose Color values: colorFromLong = Color(argb long), colorFromArgb = Color(argb int), toArgb. */
object ItemsUtil {
    @JvmStatic
    fun colorFromLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun colorFromArgb(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /**
     * 删除下载: asks to delete the finished download [song]; confirm runs the first commit's AppTaskCoroutine case 4
     * (ListState.deleteDownload: 已删除下载 and [onDismiss] after a delete; a file already gone switches the dialog to
     * clearing the stale record, whose confirm drops only the record (已清除失效记录); a failure shows its message and
     * the dialog stays). The first commit's dialog body is not in the tree; this drawing is ours. READING: busy is set
     * while case 4 runs (case 4 resets it) and disables the confirm button; the stale-record texts are ours.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun deleteDownloadDialog(song: DownloadedSong, model: ListState, onDismiss: () -> Unit) {
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        val cleanupMode = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
        val busy = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
        val stale = cleanupMode.value as Boolean
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                androidx.compose.material3.TextButton(enabled = !(busy.value as Boolean), onClick = {
                    busy.value = true
                    Coroutines.launch(scope, null, null, AppTaskCoroutine(model, song, Runnable { onDismiss() }, cleanupMode, busy, null, 4), 3)
                }) { top.yukonga.miuix.kmp.basic.Text(if (stale) "清除记录" else "删除", color = Color(0xFFD32F2F)) }
            },
            dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { top.yukonga.miuix.kmp.basic.Text("取消") } },
            title = { top.yukonga.miuix.kmp.basic.Text("删除下载") },
            text = {
                top.yukonga.miuix.kmp.basic.Text(
                    if (stale) "“${song.song.title ?: ""}”的下载文件已不存在，清除这条记录？"
                    else "删除“${song.song.title ?: ""}”的下载文件？"
                )
            },
        )
    }
}
