// invoke() takes the restricted AwaitPointerEventScope as a parameter, not as receiver; its scope calls stand as written.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as DensityDelegate
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.jvm.functions.Function0

/**
 * Turns one pointer gesture into a Long value. A tap reports the value at the down position at
 * once. A drag writes live values into state and reports the last one on release. Each value is
 * positionToFraction times scale, truncated by toLong.
 */
class VolumeFader(
    private val loading: (Boolean) -> Unit,
    private val player: Function0<Unit>,
    private val callback: (Long) -> Unit,
    private val scale: Long,
    private val maxValue: Long,
    private val defaultValue: Long,
    private val curve: DoubleMapper,
    private val state: MutableState<Long?>,
) : suspend (DensityDelegate) -> Unit {

    override suspend fun invoke(handler: DensityDelegate) {
        val down = awaitFirstDown(handler)
        loading(true)
        try {
            // A null result means the pointer was lifted or cancelled before passing touch slop,
            // so the gesture is handled as a tap.
            val result = awaitTouchSlopOrCancellation(handler, down.id, IndexedLambda(27))
            if (result == null) {
                player.invoke()
                // Example: a fraction of 0.4237 with a scale of 1000 gives 423.7, which toLong
                // truncates to 423.
                val value = (positionToFraction(curve, down.position) * scale).toLong()
                callback(MathUtil2.coerceInLong(value, 0, maxValue))
                return
            }
            val value = (positionToFraction(curve, result.position) * scale).toLong()
            state.value = value
            player.invoke()
            // Follow the pointer until it is lifted, then report the last value.
            while (true) {
                val event = handler.awaitPointerEvent(PointerEventPass.Main)
                val change = event.changes.firstOrNull { it.id == down.id }
                if (change == null || !change.pressed) {
                    // If state has been cleared to null, defaultValue is reported instead.
                    val current = state.value ?: defaultValue
                    callback(MathUtil2.coerceInLong(current, 0, maxValue))
                    return
                }
                change.consume()
                state.value = (positionToFraction(curve, change.position) * scale).toLong()
            }
        } finally {
            // This runs on return, exception or cancellation alike, so state is always cleared and
            // loading is always reset to false.
            state.value = null
            loading(false)
        }
    }

}
