package unnamed

import kotlinx.coroutines.channels.BufferedChannel

/**
 * Collector that sends each value, paired with [retryCount] in a [ChannelElement], to [collector]
 * and then calls [MeasureDraw.runEventLoop].
 */
internal class RetryWrapper(
    private val collector: BufferedChannel,
    private val retryCount: Int,
) : Action {
    override suspend fun emit(value: Any?) {
        collector.h(IndexedValue(retryCount, value))
        // Runs after every value, once the collector has received it.
        MeasureDraw.runEventLoop()
    }
}
