package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The delayed lyrics loads ScheduledSuspendLambda runs, in the compiled suspend form its lines call. */
object LyricsUtils {
    /** Waits [delayMillis], then gives the lyrics of the shared lyrics snapshot (null when none is loaded). */
    @JvmStatic
    fun load(scope: CoroutineScope, delayMillis: Long, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend {
            delay(delayMillis)
            LyricsStore.shared.state.value?.lyrics
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Waits [delayMillis], then gives the full lyrics text the playback service published. */
    @JvmStatic
    fun loadChunk(scope: CoroutineScope, delayMillis: Long, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend {
            delay(delayMillis)
            LyricsPublisher.state.value?.text
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Waits [delayMillis], then gives the current lyrics line the playback service published. */
    @JvmStatic
    fun loadSecondaryChunk(scope: CoroutineScope, delayMillis: Long, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend {
            delay(delayMillis)
            LyricsPublisher.state.value?.currentLine
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
