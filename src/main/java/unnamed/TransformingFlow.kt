/*
 * Cold flow: each collect subscribes to upstream again, passing items through TaggedCollector for
 * case 0 or FlowMapper otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class TransformingFlow(
    val upstream: Flow<Any?>,
    val viewModelLike: SearchHistoryRepository,
    val caseIndex: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            0.toByte() -> upstream.collect(TaggedCollector(collector, viewModelLike, 15))
            else       -> upstream.collect(FlowMapper(collector, viewModelLike, 12))
        }
    }
}
