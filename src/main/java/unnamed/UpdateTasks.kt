package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind of work UpdateManager.schedule runs (DispatchingContinuation kind 24 uses DOWNLOAD). */
enum class TaskType {
    DOWNLOAD,
}

/** Launch block of DispatchingContinuation kind 24 when Wi-Fi-only download is switched on: the automatic (Wi-Fi) download. */
class WifiDownloadTask(
    private val settings: UpdateManager,
    private val automatic: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.startDownload(automatic)
    }
}

/** Launch blocks of the update settings; tag 0 (DispatchingContinuation kind 24, Wi-Fi-only switched off): the download without the Wi-Fi limit. */
class SettingsTask(
    private val settings: UpdateManager,
    completion: kotlin.coroutines.Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            0 -> settings.startDownload(false)
            else -> throw IllegalStateException("SettingsTask tag $tag is not in this build")
        }
    }
}
