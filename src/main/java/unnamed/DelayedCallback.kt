/*
 * Waits for the scheduler job to end, cancelling it first when mode is 0 and only joining it
 * otherwise, then passes the stored delay value to the callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** Waits on the scheduler, then passes the value to the callback. */
class DelayedCallback(
    private val scheduler: Job,
    private val callback: (Long?) -> Unit,
    private val delayMillis: Long?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(onCancel: CoroutineScope) {
        if (mode.toInt() == 0) {
            scheduler.cancelAndJoin()
        } else {
            scheduler.join()
        }
        return callback(delayMillis)
    }
}
