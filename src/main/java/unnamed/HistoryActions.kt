package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A play-history row's tap (ActionHandler tag 1), as the History pages play it (HistoryScreen, SourceListItems). */
object HistoryActions {
    /** In [scope]: the history's songs ([historySong]) become the queue, starting at [entry]'s song when it is among them. */
    @JvmStatic
    fun playFrom(scope: CoroutineScope, library: SongSource, queue: PlaybackControl, entries: State<*>, entry: PlayEntry) {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val list = entries.value as List<PlayEntry>
            val songs = list.mapNotNull { historySong(it, library) }.distinctBy { it.id }
            if (songs.any { it.id == entry.songId }) queue.setQueue(entry.songId, songs)
        }
    }
}
