package unnamed

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the latest release for [packageName] (tag 0; the same steps as SuspendTask2 kind 0): the
 * release manifest first, then the GitHub-style latest release; when both fail the error says so,
 * with the fallback error as cause and the manifest error as suppressed.
 */
class LatestReleaseRequest(
    private val packageName: String,
    private val versionName: String,
    private val tag: Int,
) : suspend (CoroutineScope) -> AndroidReleaseInfo {
    override suspend fun invoke(scope: CoroutineScope): AndroidReleaseInfo {
        val fallback = UpdateChecker(0.toByte(), versionName, packageName)
        UpdateSupport.buildApkName("0.0.0", packageName)
        return try {
            UpdateSupport.parseUpdateManifest(
                UpdateSupport.fetchUpdateText("https://updates.example/muses/latest.json", versionName, true, 0, 8),
                packageName,
            )
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (primaryError: Exception) {
            try {
                fallback.invoke() as AndroidReleaseInfo
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (fallbackError: Exception) {
                val error = IOException("\u6682\u65f6\u65e0\u6cd5\u8fde\u63a5\u66f4\u65b0\u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\uff0c\u6216\u9009\u62e9\u7f51\u9875\u4e0b\u8f7d", fallbackError)
                error.addSuppressed(primaryError)
                throw error
            }
        }
    }
}
