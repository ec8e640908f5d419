/*
 * Wraps a downstream collector in one of two modes set by the constructor used. The three-argument
 * form forwards a value only when it differs from the one last kept in the shared holder. The
 * two-argument form forwards every value and leaves any thrown error in the holder before
 * rethrowing.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class LatestValueCollector private constructor(
    private val state: Byte,
    private val upstream: FlowCollector<Any?>,
    private val holder: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    constructor(
        forwarding: ForwardingFlow,
        holder: Ref.ObjectRef<Any?>,
        upstream: FlowCollector<Any?>,
    ) : this(0, upstream, holder)

    constructor(upstream: FlowCollector<Any?>, holder: Ref.ObjectRef<Any?>) : this(1, upstream, holder)

    override suspend fun emit(value: Any?) {
        if (state == 0.toByte()) {
            val current = holder.element
            // NO_VALUE means nothing has been kept yet, so the first value always passes.
            if (current == CoroutineDefaults.NO_VALUE || current != value) {
                holder.element = value
                upstream.emit(value)
            }
        } else {
            try {
                upstream.emit(value)
            } catch (error: Throwable) {
                holder.element = error
                throw error
            }
        }
    }
}
