package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Two forms, one per caller.
 * - (count, pressCounter, bubbleShown): the play-mode bubble's dismiss coroutine (BranchTask 21): after a moment the
 *   bubble hides, unless a press came in since the count was read.
 * - (controller, sessionId, dispatcher): TrackRemover's coroutine, launched right after it resets the controller to 0:
 *   after the same moment the dispatcher takes the session id, unless the controller moved since the reset.
 */
class ArtistLoadCoroutine2 private constructor(
    private val count: Int,
    private val pressCounter: MutableIntState?,
    private val bubbleShown: MutableState<Boolean>?,
    private val controller: AnimatableFloat?,
    private val dispatcher: MutableState<Any?>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    constructor(count: Int, pressCounter: MutableIntState, bubbleShown: MutableState<Boolean>, completion: Continuation<*>?) :
        this(count, pressCounter, bubbleShown, null, null)

    constructor(controller: AnimatableFloat, sessionId: Int, dispatcher: MutableState<Any?>, completion: Continuation<*>?) :
        this(sessionId, null, null, controller, dispatcher)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            delay(DISMISS_GRACE_MS)
            if (controller == null) {
                if (pressCounter!!.intValue == count) {
                    bubbleShown!!.value = false
                }
            } else if (controller.value == 0.0f) {
                dispatcher!!.value = count
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** Not named in the first commit (free choice). */
        const val DISMISS_GRACE_MS = 100L
    }
}
