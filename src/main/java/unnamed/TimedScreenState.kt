package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** An entry with an id (TaggedCallback 3 compares two by it: CleanupTask 6 drops a state's own entries from a list). */
open class IdHolder(@JvmField val id: Long)

/** What a timed state's ticker must do when the state is disposed unfinished (CleanupTask 6): stop. */
interface TickSource {
    fun stop()
}

/**
 * A timed state (CleanupTask 6 disposes it): whether it has completed, and its ticker while one runs; its id marks its
 * entries in the list CleanupTask 6 prunes.
 */
class TimedScreenState(id: Long) : IdHolder(id) {
    @JvmField
    val completed: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val ticker: MutableState<TickSource?> = mutableStateOf(null)
}
