/*
 * A one-shot coroutine that reads the ActiveEvent held in targetState and passes it to onValue's
 * a. The event is wrapped in a StopEvent when retain is true and in a PlayEvent otherwise. The
 * state is then set to null. When the state holds null nothing happens, and when onValue is null
 * the state is cleared at once. The resumed flag marks re-entry after a suspension, and on that
 * path the state is taken from stateRef.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class StateUpdateJob(
    val targetState: MutableState<Any?>,
    val retain: Boolean,
    val onValue: StateSource?,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    var stateRef: MutableState<Any?>? = null
    var resumed: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope as CoroutineScope) as StateUpdateJob).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Any?> =
        StateUpdateJob(targetState, retain, onValue, completion as Continuation<Any?>?)

    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            val state = stateRef
            ResultUtils.throwOnFailure(result)
            // Cleared only after the suspended call finishes, so the event stays in the state
            // until then.
            state!!.value = null
        } else {
            ResultUtils.throwOnFailure(result)
            val state = targetState
            val value = state.value as ActiveEvent?
            if (value != null) {
                val event: PlaybackItem = if (retain) StopEvent(value) else PlayEvent(value)
                val source = onValue
                if (source != null) {
                    stateRef = state
                    resumed = true
                    val emitted = source.a(event, this)
                    if (emitted === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                state.value = null
            }
        }
        return Unit
    }
}
