package unnamed

/**
 * State of the app update: the offered release, the check, the download (DownloadManager id and
 * progress), the package check and the install, plus the update settings shown with it.
 * Constructor order is the order Java callers use with [copy] (mask bit n = keep field n).
 */
data class UpdateState(
    @JvmField val release: AndroidReleaseInfo? = null,
    @JvmField val checking: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val error: String? = null,
    @JvmField val downloadId: Long = -1L,
    @JvmField val progress: Int? = null,
    @JvmField val downloaded: Boolean = false,
    @JvmField val autoCheckEnabled: Boolean = true,
    @JvmField val wifiOnlyDownload: Boolean = false,
    @JvmField val lastCheckedAt: Long = 0L,
    @JvmField val ignoredTag: String? = null,
    @JvmField val verifying: Boolean = false,
    @JvmField val installing: Boolean = false,
    @JvmField val currentVersion: String? = null,
) {
    /** The downloaded package passed its check and can be installed. */
    val packageReady: Boolean
        get() = downloaded && !verifying

    /** A download is enqueued and not finished yet (the Wi-Fi-only switch then schedules no second one). */
    @JvmField
    val downloadActive: Boolean = downloadId >= 0 && !downloaded

    /** Version name of the downloaded package, if one is ready. */
    val downloadedVersion: String?
        get() = if (downloaded) release?.versionName else null

    /** A failed step: its message becomes the error; a failed download or package check also drops the download. */
    fun withError(stage: UpdateStage, message: String): UpdateState {
        val dropDownload = stage == UpdateStage.DOWNLOAD || stage == UpdateStage.VERIFY
        return copy(
            checking = false,
            message = null,
            error = message,
            downloadId = if (dropDownload) -1L else downloadId,
            progress = if (dropDownload) null else progress,
            downloaded = if (dropDownload) false else downloaded,
            verifying = false,
            installing = false,
        )
    }

    companion object {
        /** copy with a mask, for Java callers: a set bit n keeps field n of [state]. */
        @JvmStatic
        fun copy(
            state: UpdateState,
            release: AndroidReleaseInfo?,
            checking: Boolean,
            message: String?,
            error: String?,
            downloadId: Long,
            progress: Int?,
            downloaded: Boolean,
            autoCheckEnabled: Boolean,
            wifiOnlyDownload: Boolean,
            lastCheckedAt: Long,
            ignoredTag: String?,
            verifying: Boolean,
            installing: Boolean,
            currentVersion: String?,
            mask: Int,
        ): UpdateState = UpdateState(
            if (mask and 1 != 0) state.release else release,
            if (mask and 2 != 0) state.checking else checking,
            if (mask and 4 != 0) state.message else message,
            if (mask and 8 != 0) state.error else error,
            if (mask and 16 != 0) state.downloadId else downloadId,
            if (mask and 32 != 0) state.progress else progress,
            if (mask and 64 != 0) state.downloaded else downloaded,
            if (mask and 128 != 0) state.autoCheckEnabled else autoCheckEnabled,
            if (mask and 256 != 0) state.wifiOnlyDownload else wifiOnlyDownload,
            if (mask and 512 != 0) state.lastCheckedAt else lastCheckedAt,
            if (mask and 1024 != 0) state.ignoredTag else ignoredTag,
            if (mask and 2048 != 0) state.verifying else verifying,
            if (mask and 4096 != 0) state.installing else installing,
            if (mask and 8192 != 0) state.currentVersion else currentVersion,
        )
    }
}
