/*
 * Decides whether an HTTP response body passes a filter. It rejects error statuses, text content
 * and JSON subtypes, then reads at most limit + 1 bytes and passes them to
 * LayoutUtils.isAcceptable. In strict mode it also gives JumpDetector a digest of those bytes and
 * the expected length.
 */
package unnamed

import java.util.Arrays
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.http.contentType
import io.ktor.utils.io.readAvailable

class PayloadFilter(
    private val limit: Int,
    private val strict: Boolean,
    private val expectedLength: Long?
) {
    suspend fun filter(response: HttpResponse): Boolean {
        val source = response.bodyAsChannel()
        return try {
            // Both checks use the parsed Content-Type, so "text/plain" is rejected by type and
            // "application/json" by subtype.
            if (!response.status.isSuccess()
                || response.contentType()?.contentType == "text"
                || response.contentType()?.contentSubtype == "json"
            ) {
                false
            } else {
                // Reads up to limit + 1 bytes of the body.
                val buffer = ByteArray(limit + 1)
                var total = 0
                while (total < buffer.size) {
                    // readAvailable returns -1 once the channel is closed, which ends the loop
                    // early with fewer bytes.
                    val n = source.readAvailable(buffer, total, buffer.size - total)
                    if (n >= 0) {
                        total += n
                    } else {
                        break
                    }
                }
                // If total reaches limit + 1, the body is longer than limit.
                if (LayoutUtils.isAcceptable(total, buffer)) {
                    if (!strict) {
                        true
                    } else {
                        // Only the bytes actually read are digested, not the unused tail of the
                        // buffer.
                        val candidate = LayoutUtils.digest(Arrays.copyOf(buffer, total))
                        val jumped = JumpDetector.isSignificantJump(candidate, expectedLength)
                        !jumped
                    }
                } else {
                    false
                }
            }
        } finally {
            // Runs on every return path and on exceptions, so the body channel is released even
            // when the status or type check rejects early.
            source.cancel(null)
        }
    }
}
