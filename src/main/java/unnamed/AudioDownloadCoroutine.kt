/*
 * Writes an HTTP response body to an audio file, either fresh or appended to a partial file when
 * the server honours a range request. Status codes are first mapped to specific exceptions, and a
 * 206 reply must start at the requested offset. The listener then gets the resume range (bytes
 * already held, expected total, validator) before any bytes are copied. The copy loop checks for
 * cancellation on each chunk, stops past 4 GiB and throttles progress updates. Afterwards the byte
 * count is compared with the expected total.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Response
import kotlin.jvm.internal.Ref

suspend fun Response.downloadAudio(
    startOffset: Long,
    listener: ListState,
    url: String,
    targetFile: File
) {
    val response = this
    if (response.code == 416) {
        throw InvalidResumeException("续传位置无效")
    }
    if (response.code == 403 || response.code == 404 || response.code == 410) {
        throw UrlUnavailableException("下载地址不可用：HTTP ${response.code}")
    }
    if (!response.isSuccessful) {
        DispatchHolder.throwIllegalState("HTTP ${response.code}")
        return
    }
    val body = response.body
    // Append only when the server sent partial content for a nonzero offset; a 200 reply restarts
    // the file from zero.
    val resumed = response.code == 206 && startOffset > 0L
    if (response.code == 206) {
        val contentRange = response.header("Content-Range")
        // With startOffset 1000 the header must begin "bytes 1000-"; a missing header fails too.
        if (contentRange?.startsWith("bytes $startOffset-", false) != true) {
            DispatchHolder.throwIllegalState("音源返回的续传位置无效，请重试")
        }
    }
    val initialExistingBytes = if (resumed) startOffset else 0L
    // Example: 5000 remaining plus 1000 resumed gives 6000; an unknown length (-1) leaves it null
    // and skips the final size match.
    val totalSize = body.contentLength().takeIf { it >= 0L }
        ?.plus(initialExistingBytes)
    // Weak validators (W/ prefix) are skipped because byte ranges need a strong one; Last-Modified
    // is the fallback.
    val etag = response.header("ETag")
        ?.takeUnless { it.startsWith("W/", false) }
        ?: response.header("Last-Modified")
    listener.update(url, ResumeRange(initialExistingBytes, totalSize, etag))

    val downloaded = Ref.LongRef()
    downloaded.element = initialExistingBytes
    // Starting at zero makes the first chunk always report progress.
    var lastProgressNanos = 0L
    val source = body.byteStream()
    source.use { downloadSource ->
        FileOutputStream(targetFile, resumed).use { target ->
            val byteBuffer = ByteArray(DEFAULT_BUFFER_SIZE * 16)
            while (true) {
                currentCoroutineContext().ensureActive()
                val read = downloadSource.read(byteBuffer)
                if (read < 0) break
                target.write(byteBuffer, 0, read)
                downloaded.element += read
                if (downloaded.element > 4L * 1024L * 1024L * 1024L) {
                    throw IllegalStateException("音频文件超过支持的大小")
                }
                val now = System.nanoTime()
                // 250,000,000 ns allows at most one update per quarter second.
                if (now - lastProgressNanos > 250_000_000L) {
                    listener.update(url, ProgressEvent(downloaded, 0))
                    lastProgressNanos = now
                }
            }
        }
    }
    // Fails on zero bytes, or on any mismatch when the total is known.
    if (downloaded.element <= 0L || totalSize != null && downloaded.element != totalSize) {
        DispatchHolder.throwIllegalState("音频文件未完整下载，请重试")
    }
    listener.update(url, ProgressEvent(downloaded, 1))
}
