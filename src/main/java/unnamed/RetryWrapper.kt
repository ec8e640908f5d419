package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Collector that sends each value, paired with [retryCount] in an [IndexedValue], to [collector]
 * and then calls [MeasureDraw.runEventLoop].
 */
internal class RetryWrapper(
    private val collector: Channel<IndexedValue<Any?>>,
    private val retryCount: Int,
) : Action {
    override suspend fun emit(value: Any?) {
        collector.send(IndexedValue(retryCount, value))
        // Runs after every value, once the collector has received it.
        MeasureDraw.runEventLoop()
    }
}
