package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val src: Flow,
    val mapFun: FlowCollector, val mode: Byte
) : Flow {
    override suspend fun load(arg: Action): Any? {
        // Mode 0 extracts through an ExtractingCollector. Any other value forwards through mapFun.
        when (mode) {
            0.toByte() -> src.load(ExtractingCollector(arg, mapFun, 0))
            else -> src.load(ForwardingCollector(arg, mapFun))
        }
        return Unit
    }
}
