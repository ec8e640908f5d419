package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * MappedFlow's collector for its modes other than 0 (SourcesViewModel's sources, mode 12): each value goes on to the
 * downstream collector as it comes, as SourcesViewModel's state reads the sources. The (target, scope, tag) form is
 * ViewModelFlowLoader's mode 1 (tag 3): each value goes to the target within the scope.
 */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    @Suppress("unused") private val owner: Any?,
) : FlowCollector<Any?> {
    constructor(target: StreamTarget, scope: TargetScope, tag: Byte) :
        this(FlowCollector { value -> target.receive(scope, value) }, scope)

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
