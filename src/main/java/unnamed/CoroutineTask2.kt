package unnamed

import com.alvetra.player.feature.player.PlayerViewModel
import com.alvetra.player.feature.sources.OnlineSearchViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Merged coroutine task (byte tag). Tag 5 (OnlineSearchViewModel.search): a new search drops the pending pick of a
 * suggestion (pendingSuggestionSelection back to empty; ASSUMED: nothing else in the tree reads or writes it).
 * Tag 18 (SuspendTask2 case 21, run-and-wait): runs the captured block on the scope and completes the slot with its
 * result or its failure. Tag 10 (ViewModelActionFunction case 7: the player's cover at the pending URL failed to load,
 * the "song|url" key is recorded): asks for another artwork of that song, which recordedKeys now excludes.
 */
class CoroutineTask2 private constructor(
    private val owner: Any?,
    private val block: Function2<*, *, *>?,
    private val tag: Byte,
    private val key: String? = null,
    private val item: SongScanItem? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Tag 5: (view model, completion, tag). */
    constructor(owner: Any?, completion: Continuation<*>?, tag: Byte) : this(owner, null as Function2<*, *, *>?, tag)

    /** Tag 18: (slot, block, completion, tag). */
    constructor(slot: CompletableDeferred<Any?>, block: Function2<*, *, *>, completion: Continuation<*>?, tag: Byte) :
        this(slot, block, tag)

    /** Tag 10: (player view model, current song id, its scan item, completion, tag). */
    constructor(owner: PlayerViewModel, key: String, item: SongScanItem, completion: Continuation<*>?, tag: Byte) :
        this(owner, null, tag, key, item)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            5 -> (owner as OnlineSearchViewModel).pendingSuggestionSelection.value = emptyList<Any?>()
            18 -> {
                val slot = owner as CompletableDeferred<Any?>
                try {
                    slot.complete((block as suspend CoroutineScope.() -> Any?).invoke(scope))
                } catch (t: Throwable) {
                    slot.completeExceptionally(t)
                }
            }
            10 -> {
                val viewModel = owner as PlayerViewModel
                val song = item!!
                viewModel.fetchArtwork(RemoteTrack(song.id, song.title, song.artist, song.album))?.let { viewModel.onCoverCandidate(key!!, it) }
            }
            else -> throw IllegalStateException("CoroutineTask2 tag $tag")
        }
    }
}
