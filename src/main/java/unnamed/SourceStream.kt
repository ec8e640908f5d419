package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The stream a ViewModelFlowLoader of mode 1 forwards: it hands its values to a collector. */
interface SourceStream {
    suspend fun collect(collector: FlowCollector<Any?>)
}
