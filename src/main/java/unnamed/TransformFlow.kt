/*
 * Wraps an upstream flow so that every collection passes values through a FlowMapper built around
 * the collector, using code 10 for mode 0, 11 for mode 1 and 13 for any other mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow(
    val upstream: Flow<Any?>,
    val mode: Byte,
) : Flow<Any?> {
    /**
     * Each collect subscribes to upstream again, with a new FlowMapper.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> upstream.collect(FlowMapper(collector, 10))
            1 -> upstream.collect(FlowMapper(collector, 11))
            else -> upstream.collect(FlowMapper(collector, 13))
        }
    }
}
