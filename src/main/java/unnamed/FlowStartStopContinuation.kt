/*
 * Turns a subscriber count into sharing commands. A positive gate emits START at once and returns.
 * A gate of zero or less takes the stop path, which starts by waiting out the stop timeout.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * 按订阅数发出共享命令：有订阅者时发 START；否则等待停止超时，
 * 若设置了回放过期时间则先发 STOP 并再等待，最后发 STOP_AND_RESET_REPLAY_CACHE。
 */
class FlowStartStopContinuation(
    private val owner: WhileSubscribedPolicy,
) {
    suspend fun resume(collector: FlowCollector<SharingCommand>, gate: Int) {
        if (gate > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(owner.stopTimeoutMillis)
        // A replay expiration of 0 skips the STOP and the second wait, so only the reset command
        // follows the timeout.
        if (owner.replayExpirationMillis > 0L) {
            collector.emit(SharingCommand.STOP)
            delay(owner.replayExpirationMillis)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
