package unnamed

import android.content.BroadcastReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block started by AppUpdateDownloadReceiver (tag 6): brings the update state up to date
 * with the finished download (this runs the package check), then finishes the broadcast.
 */
class DownloadCompletionHandler(
    private val manager: UpdateManager,
    private val result: BroadcastReceiver.PendingResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            manager.poll()
        } finally {
            result.finish()
        }
    }
}
