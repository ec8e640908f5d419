/*
 * Runs one update check. It skips when a download is already tracked, or when the last attempt was
 * under a day ago and force is not set. Otherwise it marks the state as checking and fetches the
 * release on the IO dispatcher. It then caches the release as JSON with the check time and
 * publishes whether it is newer, possibly starting a download.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Checks for a newer release, at most once a day unless [force] is set. */
class UpdateCheckCoroutine(private val manager: UpdateManager, private val force: Boolean) : suspend () -> Unit {
	override suspend fun invoke() {
		val mutableState = manager.state
		val preferences = manager.prefs
		val stateView = manager.updateState
		if (stateView.value.downloadId >= 0L) {
			return
		}
		val elapsed = System.currentTimeMillis() - preferences.getLong("last_attempt", 0L)
		// 86400000 ms is 24 hours. An attempt 2 hours ago (7200000 ms) is skipped, while a
		// negative gap from a clock change lets the check run.
		if (!force && 0L <= elapsed && elapsed < 86400000L) {
			return
		}
		// The attempt time is saved before fetching, so a fetch that throws still counts toward
		// the daily limit.
		preferences.edit().putLong("last_attempt", System.currentTimeMillis()).apply()
		mutableState.update {
			it.copy(
				checking = true,
				message = "\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026",
				error = null,
				progress = null
			)
		}
		val versionName = manager.packageInfo.versionName ?: ""
		val packageName = manager.context.packageName
		val release = withContext(Dispatchers.IO, SuspendTask2(packageName, versionName, null, 0.toByte()) as suspend CoroutineScope.() -> AndroidReleaseInfo)
		val currentTimeMillis = System.currentTimeMillis()
		preferences.edit()
			.putString("release", manager.json.encodeToString(AndroidReleaseInfo.serializer(), release))
			.putLong("checked_at", currentTimeMillis).apply()
		mutableState.update {
			it.copy(
				release = release,
				checking = false,
				message = if (manager.isNewerThanInstalled(release)) "\u53d1\u73b0\u65b0\u7248\u672c " + release.versionName
				else "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c",
				lastCheckedAt = currentTimeMillis
			)
		}
		// Starts a download only when wifiOnlyDownload is set and the fetched version differs from
		// the one already downloaded.
		if (stateView.value.wifiOnlyDownload && stateView.value.downloadedVersion != release.versionName) {
			manager.startDownload(true)
		}
	}
}
