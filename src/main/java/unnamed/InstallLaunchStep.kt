package unnamed

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Main-thread install step (tag 0; the same steps as TaskContinuation id 0): without the right to
 * install unknown apps it opens that settings screen and says so; otherwise it hands the checked
 * package to the system installer through the app's "<package>.updates" FileProvider.
 */
class InstallLaunchStep(
    private val manager: UpdateManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = manager.context
        if (!context.packageManager.canRequestPackageInstalls()) {
            context.startActivity(
                Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            manager.state.update { it.copy(message = "允许安装后，请返回并再次点击安装") }
            return
        }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".updates", manager.apkFile)
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        manager.state.update { it.copy(message = "请在系统窗口确认安装，取消后可再次安装") }
    }
}
