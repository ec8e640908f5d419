/*
 * Spaces successive calls at least intervalMillis apart, measured with the injected clock; the
 * mutex makes concurrent callers wait their turn.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RateLimiter(
    val intervalMillis: Long,
    val clock: () -> Long
) {
    val lock = Mutex()
    var lastTick: Long? = null

    suspend fun waitForInterval(): Unit = lock.withLock {
        val currentTick = lastTick
        val remaining = if (currentTick != null) {
            val elapsed = clock() - currentTick
            (intervalMillis - elapsed).coerceIn(0L, intervalMillis)
        } else {
            0L
        }
        if (remaining > 0L) {
            delay(remaining)
        }
        lastTick = clock()
    }
}
