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

    /** 删除下载: asks to delete the finished download [song] (ListState.deleteDownloaded); either button closes it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun deleteDownloadDialog(song: DownloadedSong, model: ListState, onDismiss: () -> Unit) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = {
                    model.deleteDownloaded(song)
                    onDismiss()
                }) { top.yukonga.miuix.kmp.basic.Text("删除", color = Color(0xFFD32F2F)) }
            },
            dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { top.yukonga.miuix.kmp.basic.Text("取消") } },
            title = { top.yukonga.miuix.kmp.basic.Text("删除下载") },
            text = { top.yukonga.miuix.kmp.basic.Text("删除“${song.song.title ?: ""}”的下载文件？") },
        )
    }
}
