/*
 * Manages in-app updates end to end: a check fills the cached release, startDownload hands the
 * package to the system DownloadManager, poll tracks that download, and a finished file is
 * verified before it counts as downloaded. All observable status lives in one MutableStateFlow,
 * seeded from shared preferences at construction, and background failures are written into it
 * through withError instead of being thrown to callers. The download id is also persisted, so a
 * download enqueued before a process restart is still tracked. Atomic flags stop a second launch
 * of a guarded task while one is running, and the mutex serializes polling.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.work.Constraints
import androidx.work.NetworkType
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import unnamed.UpdateSupport.isGithubReleaseUrl
import unnamed.UpdateSupport.isTrustedDownloadUrl

/**
 * The manager keeps its context for its whole life, which is why getInstance passes the
 * application context.
 */
class UpdateManager(@JvmField val context: Context) {

    /**
     * Holds the fields read into state below, plus download_id, download_automatic and
     * last_attempt, which the download and check paths write.
     */
    @JvmField val prefs = context.getSharedPreferences("app_update_v1", Context.MODE_PRIVATE)
    @JvmField val downloadManager: DownloadManager = requireNotNull(context.getSystemService(DownloadManager::class.java))
    /**
     * With SupervisorJob, one failed task does not cancel its siblings. The IO dispatcher suits
     * the blocking cursor queries and file hashing these tasks run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()
    private val autoCheckInFlight = AtomicBoolean(false)
    @JvmField val downloadInFlight = AtomicBoolean(false)
    private val checkInFlight = AtomicBoolean(false)
    @JvmField val installInFlight = AtomicBoolean(false)
    /**
     * Fields this class does not know are skipped, so a cached release with extra fields still
     * decodes.
     */
    @JvmField val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
    /**
     * Loaded with signing certificates because verifyDownloadedApk compares them with the
     * downloaded archive's signers.
     */
    val packageInfo: PackageInfo by lazy {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
    }

    /**
     * A cached release that fails to decode becomes null instead of failing construction. A
     * download_id of -1 means nothing is enqueued.
     */
    @JvmField val state = MutableStateFlow(
        UpdateState(
            release = runCatching { prefs.getString("release", null)?.let { json.decodeFromString(AndroidReleaseInfo.serializer(), it) } }.getOrNull(),
            downloadId = prefs.getLong("download_id", -1L),
            autoCheckEnabled = prefs.getBoolean("auto_check", true),
            wifiOnlyDownload = prefs.getBoolean("wifi_download", false),
            lastCheckedAt = prefs.getLong("checked_at", 0L),
            ignoredTag = prefs.getString("ignored", null),
        )
    )

    @JvmField val updateState: StateFlow<UpdateState> = state.asStateFlow()

    // The condition of the automatic (Wi-Fi) download: an unmetered network. DownloadManager itself enforces it
    // (startDownload(true) asks for NETWORK_WIFI, not metered), so schedule passes it on only as a description.
    @JvmField val downloadConstraint: Constraints? =
        Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build()

    // Runs an update task (the update settings' switches): on the manager's scope, one task per type at a time.
    fun schedule(type: TaskType, constraint: Constraints?, block: suspend (CoroutineScope) -> Unit) {
        // Picks the in-flight flag for the task type. Because the when is an expression, it must
        // cover every TaskType.
        val flag = when (type) {
            TaskType.DOWNLOAD -> downloadInFlight
        }
        // A call made while the same type is still running is dropped, not queued.
        if (!flag.compareAndSet(false, true)) return
        scope.launch {
            try {
                block(this)
            } catch (e: Exception) {
                // Failures from any task type are reported under the DOWNLOAD stage.
                state.update { it.withError(UpdateStage.DOWNLOAD, e.message.orEmpty()) }
            } finally {
                // The flag is cleared in finally, so it also resets after a failure or a
                // cancellation.
                flag.set(false)
            }
        }
    }

    // Downloaded APK location inside the app's external downloads directory.
    val apkFile: File
        get() {
            // This is null when external storage is unavailable, so every read of apkFile can
            // throw. The relative path must match the destination set in startDownload.
            val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            requireNotNull(directory) { "设备存储暂不可用，请稍后重试" }
            return File(directory, "updates/update.apk")
        }

    fun launchGuarded(
        stage: UpdateStage,
        operation: AtomicBoolean?,
        block: suspend () -> Unit,
    ) {
        // Passing a null flag turns off the one-at-a-time guard for that call.
        if (operation != null && !operation.compareAndSet(false, true)) return
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                state.update { it.withError(stage, e.message.orEmpty()) }
                // A failed check still stamps last_attempt, so it counts toward the once-a-day
                // limit in checkForUpdate.
                if (stage == UpdateStage.CHECK) prefs.edit().putLong("last_attempt", System.currentTimeMillis()).apply()
            } finally {
                operation?.set(false)
            }
        }
    }

    /**
     * Performs the same cleanup as discardPackage, then also resets every download field in state
     * so the UI returns to a not-downloaded state.
     */
    fun cancelDownload() {
        val id = state.value.downloadId
        if (id >= 0) downloadManager.remove(id)
        prefs.edit().remove("download_id").apply()
        apkFile.delete()
        state.update {
            it.copy(
                error = null,
                downloadId = -1L,
                progress = null,
                downloaded = false,
                verifying = false,
                installing = false,
                message = "下载已取消，可重新下载",
            )
        }
    }

    /**
     * Holding the mutex means two polls cannot verify the same finished file at the same time.
     * Errors here are reported under VERIFY.
     */
    suspend fun poll() {
        mutex.withLock {
            try {
                syncDownloadStatus()
            } catch (error: Exception) {
                state.update { it.withError(UpdateStage.VERIFY, error.message.orEmpty()) }
            }
        }
    }

    /**
     * No release, automatic conditions not met, no newer version, or a download already recorded
     * each return silently. A missing hash or an unaccepted URL throws, so callers need to catch.
     */
    fun startDownload(automatic: Boolean) {
        val current = state.value
        val release = current.release ?: return
        val version = release.versionName
        val downloadUrl = release.downloadUrl
        // An automatic download needs the Wi-Fi download setting on and a version different from
        // ignoredTag. For example, ignoredTag "1.4.0" with release "1.4.0" is skipped, but a
        // manual call still downloads it.
        if (
            automatic &&
            (!current.wifiOnlyDownload || current.ignoredTag == version)
        ) return
        if (!isNewerThanInstalled(release)) return
        if (current.downloadId >= 0) return
        if (release.sha256.isNullOrBlank()) throw IllegalArgumentException("发布方未提供校验值，请使用网页下载")
        require(isGithubReleaseUrl(downloadUrl) || isTrustedDownloadUrl(downloadUrl)) { "安装包地址无效" }
        apkFile.parentFile?.mkdirs()
        // An old file at the destination is removed first, and if that deletion fails, no download
        // is started.
        if (apkFile.exists()) require(apkFile.delete()) { "" }

        val getRequest = DownloadManager.Request(Uri.parse(downloadUrl))
            .setTitle("Muses ${release.versionName}")
            .setDescription("正在下载应用更新")
            .setMimeType("application/vnd.android.package-archive")
            .setAllowedOverRoaming(false)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "updates/update.apk")

        // Request setters change the request in place and return it, so this chain needs no
        // reassignment.
        if (automatic) {
            getRequest
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
                .setAllowedOverMetered(false)
        }

        val request = getRequest
        val id = downloadManager.enqueue(request)
        // The saved id is read back into state at construction, which lets syncDownloadStatus
        // resume after a restart.
        prefs.edit().putLong("download_id", id).putBoolean("download_automatic", automatic).apply()
        state.update {
            it.copy(
                error = null,
                downloadId = id,
                message = if (automatic) "" else "正在下载安装包…",
                progress = null,
                downloaded = false,
            )
        }
    }

    /**
     * Always launches a forced check under checkInFlight. When auto check is on and the last
     * attempt is absent, in the future (negative age), or at least 86,400,000 ms (24 h) old, it
     * also launches an unforced check under its own flag.
     */
    fun checkForUpdate() {
        launchGuarded(UpdateStage.CHECK, checkInFlight) {
            sendCheck(true)
        }
        val last = prefs.getLong("last_attempt", 0L)
        val age = System.currentTimeMillis() - last
        if (state.value.autoCheckEnabled && (last == 0L || age < 0 || age >= 24 * 60 * 60 * 1000)) {
            launchGuarded(UpdateStage.CHECK, autoCheckInFlight) {
                sendCheck(false)
            }
        }
    }

    /**
     * versionCode wins when the release provides one. Otherwise names are compared part by part:
     * remote "1.10" against local "1.9.3" gives [1,10] against [1,9,3], and 10 > 9 returns true.
     * "2.0" against "2" is equal and returns false.
     */
    fun isNewerThanInstalled(release: AndroidReleaseInfo?): Boolean {
        if (release == null) return false
        val latest = release.versionCode
        if (latest != null) return latest > packageInfo.longVersionCode
        // Compare version names component by component, missing or non-numeric parts count as 0.
        val remote = release.versionName.split('.').map { it.toIntOrNull() ?: 0 }
        val local = packageInfo.versionName.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        val count = maxOf(remote.size, local.size)
        for (index in 0 until count) {
            val remotePart = remote.getOrElse(index) { 0 }
            val localPart = local.getOrElse(index) { 0 }
            if (remotePart > localPart) return true
            if (remotePart < localPart) return false
        }
        return false
    }

    fun syncDownloadStatus() {
        val id = state.value.downloadId
        // Once downloaded is true, polling stops, so verification runs only once per download.
        if (id < 0 || state.value.downloaded) return
        downloadManager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
            if (!cursor.moveToFirst()) {
                prefs.edit().remove("download_id").apply()
                state.update { it.withError(UpdateStage.DOWNLOAD, "下载任务已被移除，请重新下载") }
                return
            }
            when (cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)).toInt()) {
                DownloadManager.STATUS_SUCCESSFUL -> try {
                    state.update { it.copy(message = "正在核验安装包…", progress = 100, verifying = true) }
                    // Any verification failure removes the entry and the file, so a bad package is
                    // never marked ready.
                    verifyDownloadedApk()
                    state.update { it.copy(message = "安装包已就绪，点击安装", error = null, downloaded = true, verifying = false) }
                } catch (error: Exception) {
                    downloadManager.remove(id)
                    apkFile.delete()
                    prefs.edit().remove("download_id").apply()
                    state.update { it.withError(UpdateStage.VERIFY, error.message.orEmpty()) }
                }
                DownloadManager.STATUS_FAILED -> {
                    // The numeric COLUMN_REASON code from DownloadManager becomes the error text
                    // as-is.
                    val reason = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                    downloadManager.remove(id)
                    prefs.edit().remove("download_id").apply()
                    state.update {
                        it.withError(UpdateStage.DOWNLOAD, "$reason")
                    }
                }
                else -> {
                    val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val status = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)).toInt()
                    state.update {
                        it.copy(
                            message = when (status) {
                                DownloadManager.STATUS_PENDING -> "等待系统开始下载…"
                                DownloadManager.STATUS_PAUSED -> ""
                                else -> "正在下载安装包…"
                            },
                            progress = if (total > 0) ((downloaded * 100) / total).toInt().coerceIn(0, 99) else null,
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks run in order: size, presence of a hash, SHA-256 match, parsable archive, package
     * name, version, then signers. The first failure throws, and syncDownloadStatus catches it.
     */
    fun verifyDownloadedApk() {
        val release = requireNotNull(state.value.release)
        val file = apkFile
        val expectedHash = release.sha256
        require(file.isFile && file.length() == release.size) { "安装包大小不符，请重新下载" }
        require(!expectedHash.isNullOrBlank()) { "缺少安装包校验值，请使用网页下载" }

        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE * 8)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Two lowercase hex digits per byte make a 64-character string. The comparison below
        // ignores case, so an uppercase published hash also matches.
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        require(actual.equals(expectedHash, ignoreCase = true)) { "" }

        val archive = context.packageManager.getPackageArchiveInfo(
            file.absolutePath,
            PackageManager.GET_SIGNING_CERTIFICATES,
        )
        checkNotNull(archive) { "无法识别安装包" }
        val installed = packageInfo
        val currentSigning = installed.signingInfo
        // Each signer is reduced to a SHA-256 hex string and the sets are compared. An installed
        // app with no readable signers rejects every package.
        val currentSignatures = currentSigning?.apkContentsSigners?.map { sha256Hex(it.toByteArray()) }?.toSet()
            ?: emptySet()
        val archiveSignatures = archive.signingInfo?.apkContentsSigners?.map { sha256Hex(it.toByteArray()) }?.toSet()
            ?: emptySet()
        val installedCode = installed.longVersionCode
        val archiveCode = archive.longVersionCode
        require(archive.packageName == context.packageName) { "安装包不属于当前客户端" }
        // The name must match exactly, the code must be above the installed one, and if the
        // release gives a code, the archive code must equal it.
        require(
            archive.versionName == release.versionName &&
                archiveCode > installedCode &&
                (release.versionCode == null || archiveCode == release.versionCode)
        ) { "安装包版本不匹配或不是更新版本" }
        // The update may only replace the app if it is signed with the same certificates.
        require(currentSignatures.isNotEmpty() && currentSignatures == archiveSignatures) { "安装包签名与当前应用不同，无法覆盖更新" }
    }

    // Runs one update check (see UpdateCheckCoroutine); force skips the once-a-day limit.
    private suspend fun sendCheck(force: Boolean) = UpdateCheckCoroutine(this, force).invoke()

    // Drops the downloaded package: the DownloadManager entry, the saved id and the file.
    fun discardPackage() {
        // Leaves state untouched, so the caller must reset the download fields itself.
        val id = state.value.downloadId
        if (id >= 0) downloadManager.remove(id)
        prefs.edit().remove("download_id").apply()
        apkFile.delete()
    }

    // The automatic (Wi-Fi) download setting.
    fun applyAutoRetry(enabled: Boolean) {
        // Saved first, then mirrored into state, which is where startDownload's automatic check
        // reads it.
        prefs.edit().putBoolean("wifi_download", enabled).apply()
        state.update { it.copy(wifiOnlyDownload = enabled) }
    }

    companion object {
        @JvmField val bits = ByteBits(15.toByte())

        @Volatile var instance: UpdateManager? = null

        // The one manager of the process, built on first use from the application context.
        @JvmStatic
        fun getInstance(context: Context): UpdateManager =
            instance ?: synchronized(this) {
                // Prefers the application context so the singleton never keeps an Activity alive,
                // and falls back to the given context if that is null.
                instance ?: UpdateManager(context.applicationContext ?: context).also { instance = it }
            }

        /**
         * Returns the digest as 64 lowercase hex characters, the same format used for the signer
         * comparison in verifyDownloadedApk.
         */
        fun sha256Hex(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
