package unnamed

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.CoroutineScope

/** An entry of [PlaybackService2]: waiting in pendingEntries or running as activeEntry. */
interface PlaybackEntry

/**
 * A service whose work is switched on and off through DispatchingContinuation kind 0 (its
 * setEnabled(Boolean) reference): on calls enable(); off hands every waiting entry (EntryTask tag 0)
 * and the running one (tag 1) to the service scope while an item is current, then clears them and
 * calls onDisabled().
 */
abstract class PlaybackService2 {
    @JvmField val pendingEntries = MutableScatterSet<PlaybackEntry>()
    @JvmField var currentItem: Any? = null
    @JvmField var activeEntry: PlaybackEntry? = null

    abstract fun getScope(): CoroutineScope

    abstract fun enable()

    abstract fun onDisabled()

    /** The work an entry still owes when the service is switched off ([active] = it was the running one). */
    abstract suspend fun finishEntry(entry: PlaybackEntry, active: Boolean)
}

/** Launch block of DispatchingContinuation kind 0: tag 0 = a waiting entry, tag 1 = the active entry. */
class EntryTask(
    private val service: PlaybackService2,
    private val entry: PlaybackEntry,
    completion: kotlin.coroutines.Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.finishEntry(entry, tag.toInt() == 1)
    }
}
