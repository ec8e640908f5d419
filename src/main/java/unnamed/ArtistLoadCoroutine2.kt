package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The play-mode bubble's dismiss coroutine (BranchTask 21): after a moment the bubble hides, unless a press came in
 * since the count was read.
 */
class ArtistLoadCoroutine2(
    private val count: Int,
    private val pressCounter: MutableIntState,
    private val bubbleShown: MutableState<Boolean>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            delay(DISMISS_GRACE_MS)
            if (pressCounter.intValue == count) {
                bubbleShown.value = false
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** Not named in the first commit (free choice). */
        const val DISMISS_GRACE_MS = 100L
    }
}
