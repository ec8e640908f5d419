package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * MappedFlow's collector for its modes other than 0 (SourcesViewModel's sources, mode 12): each value goes on to the
 * downstream collector as it comes, as SourcesViewModel's state reads the sources.
 */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    @Suppress("unused") private val owner: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
