package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UnfinishedWorkRetry {

    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?, attempt: Long): Boolean {
        Logger3.get().log(UnfinishedWorkChecker.TAG, "Cannot check for unfinished work", cause)
        // Back off linearly with the attempt count, capped at MAX_DELAY.
        val min = Math.min(attempt * 30000L, UnfinishedWorkChecker.MAX_DELAY)
        // Attempt 2 waits 60,000 ms unless MAX_DELAY is smaller. The result is always true.
        delay(min)
        return true
    }
}
