/*
 * Wraps a stored receiver as a two-argument suspend call, and kind fixes at construction how the
 * call is handled.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendCallWrapper(
    private val kind: Byte,
    private val receiver: Any
) {
    // Kinds 0-3 apply the wrapped function to the incoming value(s) and emit the result;
    // any other kind resolves a request, registers it with the receiver list and returns it.
    suspend operator fun invoke(action: Any?, arguments: Any?): Any? {
        // Kinds 0-3 yield emit's Unit as the result, so only the last branch returns a computed
        // value.
        return when (kind.toInt()) {
            0 -> {
                // Kind 0 hands arguments over whole as a single value.
                val fn = receiver as suspend (Any?) -> Any?
                val res = fn(arguments)
                (action as FlowCollector<Any?>).emit(res)
            }
            1 -> {
                // Kinds 1, 2 and 3 expect arguments as an array and read its first three, four and
                // two elements respectively.
                val values = arguments as Array<Any?>
                val fn = receiver as suspend (Any?, Any?, Any?) -> Any?
                val res = fn(values[0], values[1], values[2])
                (action as FlowCollector<Any?>).emit(res)
            }
            2 -> {
                val values = arguments as Array<Any?>
                val ctx = receiver as uw4
                val res = ctx.m(values[0], values[1], values[2], values[3])
                (action as FlowCollector<Any?>).emit(res)
            }
            3 -> {
                val values = arguments as Array<Any?>
                val combiner = receiver as suspend (Any?, Any?) -> Any?
                val res = combiner(values[0], values[1])
                (action as FlowCollector<Any?>).emit(res)
            }
            else -> {
                val request = action as qt5
                // arguments must be a ya2 and request.j.a must return an h92, or these casts throw
                // ClassCastException.
                val callback = request.j.a(arguments as ya2) as h92
                val list = receiver as List<h92>
                d92.b(list, callback.d())
                callback
            }
        }
    }
}
