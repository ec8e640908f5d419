/*
 * Wraps a SongRepository wait as a suspend function of CoroutineScope. Mode 0 calls waitFor with
 * delayMillis, and any other mode calls waitUntil with it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WaitCoroutine(private val mode: Byte, private val scheduler: SongRepository, private val delayMillis: Long) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> scheduler.waitFor(delayMillis)
            else -> {
                scheduler.waitUntil(delayMillis)
            }
        }
    }

    /** The launched form (SettingsUpdater 4 and 7): new WaitCoroutine(state, value, null, mode). */
    constructor(scheduler: SongRepository, delayMillis: Long, completion: Continuation<*>?, mode: Byte) : this(mode, scheduler, delayMillis)

    /**
     * The scope is ignored; invoking it just runs the chosen wait.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
