package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

class DelayedEmitter(
    private val timeoutMs: Long,
    private val continuation: DensityDelegate
) {
    // Waits out the timeout in two steps, then fails the pending continuation.
    suspend fun run() {
        // When timeoutMs is under 8, this delay returns at once, so the total wait is 8 ms.
        delay(timeoutMs - 8L)
        delay(8L)
        continuation.pendingContinuation?.resumeWithException(
            PointerEventTimeoutCancellationException(timeoutMs)
        )
    }
}
