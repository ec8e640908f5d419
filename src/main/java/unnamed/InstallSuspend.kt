/*
 * Runs one of two update actions chosen by mode. Mode 0 stores the auto-retry setting. Any other
 * mode checks preconditions, verifies the downloaded package, then runs the install step on the
 * main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

suspend fun InstallSuspend(
    manager: UpdateManager,
    autoRetry: Boolean,
    mode: kotlin.Byte
) {
    when (mode) {
        0.toByte() -> manager.applyAutoRetry(autoRetry)
        else -> {
            val state = manager.updateState.value
            // require throws IllegalArgumentException when no downloaded package is ready, before
            // any state changes.
            require(state.packageReady) { "请先下载并核验安装包" }
            val context = GlobalContext.get().get<PlaybackController>()
            // The player comes from Koin; null counts as not playing, so only a true value blocks
            // the install.
            require(context.isPlayingFlow.value != true) { "请先暂停音乐，再安装更新" }

            manager.state.update {
                it.copy(message = "正在准备安装…", error = null, installing = true)
            }

            // If verification fails, the package is discarded, the error is recorded under the
            // VERIFY stage and the function returns early.
            try {
                manager.verifyDownloadedApk()
            } catch (t: Exception) {
                // Verification failed: drop the stored package and report the failure.
                manager.discardPackage()
                manager.state.update {
                    it.withError(
                        UpdateStage.VERIFY,
                        t.message ?: "安装包已失效，请重新下载",
                    )
                }
                return
            }
            // The install step runs on the main dispatcher, and installing is cleared only after
            // it returns.
            withContext(Dispatchers.Main, TaskContinuation(manager, null, 0.toByte()) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

            manager.state.update { it.copy(installing = false) }
        }
    }
}
