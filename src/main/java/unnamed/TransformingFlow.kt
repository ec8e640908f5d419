package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    val upstream: DataFlow,
    val viewModelLike: SearchHistoryRepository,
    val caseIndex: Byte,
) : DataFlow {
    /**
     * Every caseIndex other than 0 takes the FlowMapper path, not only 1.
     */
    override suspend fun collect(collector: FlowCollector) {
        when (caseIndex) {
            0.toByte() -> upstream.collect(TaggedCollector(collector, viewModelLike, 15))
            else       -> upstream.collect(FlowMapper(collector, viewModelLike, 12))
        }
    }
}
