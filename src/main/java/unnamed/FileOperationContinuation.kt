/*
 * Forwards one download of request and url into targetFile to the repository and returns its Int
 * result. A mode of 0 selects downloadTo, and every other mode selects downloadToAlternate.
 */
package unnamed

import java.io.File

/**
 * 按 [mode] 在仓库的两种文件操作之间选择其一并执行。
 */
class FileOperationContinuation(
    private val repository: LibraryRepository,
    private val request: DownloadRequest,
    private val url: String,
    private val targetFile: File,
    private val mode: Byte,
) {
    suspend fun invoke(): Int {
        return if (mode.toInt() == 0) {
            repository.downloadTo(request, url, targetFile)
        } else {
            repository.downloadToAlternate(request, url, targetFile)
        }
    }
}
