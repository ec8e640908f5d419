package unnamed

import kotlinx.coroutines.CancellationException

class ExportTrackJob(
    private val host: LibraryRepository,
    private val trackId: String,
    private val variant: Byte
) : suspend () -> Unit {

    /**
     * variant 0 exports the pending entry's local file, 1 passes a null status, and any other
     * value passes a fixed status string.
     */
    override suspend operator fun invoke() {
        when (variant.toInt()) {
            0 -> exportTrack()
            1 -> retryPending(null)
            else -> retryPending("\u7b49\u5f85\u670d\u52a1\u5668\u4fdd\u5b58")
        }
    }

    private suspend fun exportTrack() {
        val uploadStore = host.uploadStore
        if (uploadStore != null) {
            // Nothing happens when there is no upload store or no pending entry with this id.
            // Names mended to the tree's UploadStore: queue.pending -> uploads, fileFor -> localFileOf, checksum -> preparedHash
            // (the hash of the prepared copy kept for the upload).
            val entry = uploadStore.uploads.value.find { it.id == trackId }
            if (entry != null) {
                try {
                    val file = uploadStore.localFileOf(entry)
                    // The local copy must still exist and match its recorded checksum before export
                    if (file.isFile && MediaHelper.sha256OfFile(file) == entry.preparedHash) {
                        val exportWriter = host.exportWriter
                        val list = listOf(file)
                        val target = DownloadTarget(0, null, null, null, null)
                        exportWriter.write(list, target, ExportTransform(3, null, 1))
                        Notifier.show("\u5df2\u4fdd\u5b58\u5230\u8bbe\u5907\u4e0b\u8f7d\u76ee\u5f55\uff0c\u5f85\u4e0a\u4f20\u4efb\u52a1\u4ecd\u4fdd\u7559")
                    } else {
                        throw IllegalStateException("\u672c\u5730\u97f3\u9891\u5b8c\u6574\u6027\u6838\u9a8c\u5931\u8d25")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Notifier.show("\u5bfc\u51fa\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u4fdd\u5b58\u4f4d\u7f6e\u3001\u7a7a\u95f4\u548c\u6743\u9650")
                }
            }
        }
    }

    private suspend fun retryPending(status: String?) {
        host.updateStatus(trackId, status)
    }
}
