package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged flow class; tag 3 = a flow that emits its one value and completes (flowOf(value)): the placeholder flows of
 * OnlineSearchViewModel (no search history), OnlineSearchSuspend and TrackLookupFlow.
 */
class SingleValueFlow(private val value: Any?, private val tag: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag.toInt()) {
            3 -> collector.emit(value)
            else -> throw IllegalStateException("SingleValueFlow tag $tag")
        }
    }
}
