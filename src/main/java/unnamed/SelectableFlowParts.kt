package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The pieces SelectableFlow names. It writes kotlinx's Flow and FlowCollector raw (RawFlow, RawFlowCollector under the
// library names) and calls the upstream's suspend collect with an explicit continuation (the extension below runs the
// library's collect with it, as LxSourceSyncParts does). Its frames are FirstVariantFrame..FifthVariantFrame.

typealias RawFlow = Flow<Any?>
typealias RawFlowCollector = FlowCollector<Any?>

/** Flow.collect with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun RawFlow.collect(collector: RawFlowCollector, continuation: Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** What a SelectableFlow does with each upstream value for its variant ([variant] 0-4): it emits to [downstream] what it selects. */
fun interface FlowSelector {
    suspend fun select(variant: Int, value: Any?, downstream: RawFlowCollector)
}

/** The downstream of a SelectableFlow wrapped for variant [variant]: each value goes through the selector. */
class SelectingCollector(
    @JvmField val downstream: RawFlowCollector,
    @JvmField val selector: FlowSelector,
    @JvmField val variant: Int,
) : RawFlowCollector {
    override suspend fun emit(value: Any?) {
        selector.select(variant, value, downstream)
    }
}
