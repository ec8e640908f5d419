package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/** DownloadTrack is a Java class with a generated serializer: found at run time through its Companion.serializer(). */
@Suppress("UNCHECKED_CAST")
object DownloadTrackSerializer : KSerializer<DownloadTrack> by (serializer(DownloadTrack::class.java) as KSerializer<DownloadTrack>)

/** DownloadTarget likewise. */
@Suppress("UNCHECKED_CAST")
object DownloadTargetSerializer : KSerializer<DownloadTarget> by (serializer(DownloadTarget::class.java) as KSerializer<DownloadTarget>)

/** DownloadState's enum serializer (serial name ...download.DownloadStatus). */
@Suppress("UNCHECKED_CAST")
object DownloadStateSerializer : KSerializer<DownloadState> by (DownloadState.Companion.serializer() as KSerializer<DownloadState>)

/**
 * One task of the download queue, stored as JSON under download_queue_v1 (DownloadStorage).
 *
 * Field order is the order the Java callers' copy masks use: bit i of a mask stands for field i.
 * The properties are plain fields for the Java callers.
 */
@Serializable
data class DownloadItem @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val song: @Serializable(with = DownloadTrackSerializer::class) DownloadTrack,
    /** Requested quality name (AudioQuality.fromName). */
    @JvmField val quality: String,
    @JvmField val folder: @Serializable(with = DownloadTargetSerializer::class) DownloadTarget? = null,
    @JvmField val state: @Serializable(with = DownloadStateSerializer::class) DownloadState = DownloadState.WAITING,
    @JvmField val downloadedBytes: Long = 0L,
    @JvmField val totalBytes: Long? = null,
    @JvmField val uploadedBytes: Long = 0L,
    @JvmField val uploadTotalBytes: Long? = null,
    /** Quality code the source was asked for (lower than [quality] when the source downgraded). */
    @JvmField val requestedQuality: String? = null,
    @JvmField val sourceName: String? = null,
    /** Quality verified from the downloaded file, and the error detail of the last attempt. */
    @JvmField val actualQuality: String? = null,
    @JvmField val detail: String? = null,
    /** Status message shown on the task (e.g. why it was paused or failed). */
    @JvmField val message: String? = null,
    @JvmField val messages: List<String> = emptyList(),
    @JvmField val uploadMessage: String? = null,
    @JvmField val downloadMessage: String? = null,
    /** The state a FAILED task was in when it failed (null: not recorded). */
    @JvmField val failedStage: @Serializable(with = DownloadStateSerializer::class) DownloadState? = null,
    @JvmField val skippedDuplicate: Boolean = false,
    @JvmField val label: String? = null,
    /** The downloaded file kept on the device, its fingerprint, and the copy exported to the device folder. */
    @JvmField val localPath: String? = null,
    @JvmField val fingerprint: String? = null,
    @JvmField val exportPath: String? = null,
    @JvmField val updatedAt: Long? = null,
) {
    companion object {
        /**
         * copy for the Java callers: the 22 values stand for fields 2..23; a field whose mask bit
         * is set keeps the item's value (the same convention as a data class copy with defaults).
         */
        @JvmStatic
        fun copy(
            item: DownloadItem,
            quality: String?,
            folder: DownloadTarget?,
            state: DownloadState?,
            downloadedBytes: Long,
            totalBytes: Long?,
            uploadedBytes: Long,
            uploadTotalBytes: Long?,
            requestedQuality: String?,
            sourceName: String?,
            actualQuality: String?,
            detail: String?,
            message: String?,
            messages: List<String>?,
            uploadMessage: String?,
            downloadMessage: String?,
            failedStage: DownloadState?,
            skippedDuplicate: Boolean,
            label: String?,
            localPath: String?,
            fingerprint: String?,
            exportPath: String?,
            updatedAt: Long?,
            mask: Int,
        ): DownloadItem {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return DownloadItem(
                id = item.id,
                song = item.song,
                quality = if (keep(2)) item.quality else quality!!,
                folder = if (keep(3)) item.folder else folder,
                state = if (keep(4)) item.state else state!!,
                downloadedBytes = if (keep(5)) item.downloadedBytes else downloadedBytes,
                totalBytes = if (keep(6)) item.totalBytes else totalBytes,
                uploadedBytes = if (keep(7)) item.uploadedBytes else uploadedBytes,
                uploadTotalBytes = if (keep(8)) item.uploadTotalBytes else uploadTotalBytes,
                requestedQuality = if (keep(9)) item.requestedQuality else requestedQuality,
                sourceName = if (keep(10)) item.sourceName else sourceName,
                actualQuality = if (keep(11)) item.actualQuality else actualQuality,
                detail = if (keep(12)) item.detail else detail,
                message = if (keep(13)) item.message else message,
                messages = if (keep(14)) item.messages else messages!!,
                uploadMessage = if (keep(15)) item.uploadMessage else uploadMessage,
                downloadMessage = if (keep(16)) item.downloadMessage else downloadMessage,
                failedStage = if (keep(17)) item.failedStage else failedStage,
                skippedDuplicate = if (keep(18)) item.skippedDuplicate else skippedDuplicate,
                label = if (keep(19)) item.label else label,
                localPath = if (keep(20)) item.localPath else localPath,
                fingerprint = if (keep(21)) item.fingerprint else fingerprint,
                exportPath = if (keep(22)) item.exportPath else exportPath,
                updatedAt = if (keep(23)) item.updatedAt else updatedAt,
            )
        }
    }
}
