package unnamed

import com.alvetra.player.feature.sources.OnlineSearchViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Merged coroutine task (byte tag). Tag 5 (OnlineSearchViewModel.search): a new search drops the pending pick of a
 * suggestion (pendingSuggestionSelection back to empty; ASSUMED: nothing else in the tree reads or writes it).
 * Tag 18 (SuspendTask2 case 21, run-and-wait): runs the captured block on the scope and completes the slot with its
 * result or its failure. Tag 10 (ViewModelActionFunction case 7, PlayerViewModel) is not here yet: its body is the
 * player area's (no evidence in area 8).
 */
class CoroutineTask2 private constructor(
    private val owner: Any?,
    private val block: Function2<*, *, *>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** Tag 5: (view model, completion, tag). */
    constructor(owner: Any?, completion: Continuation<*>?, tag: Byte) : this(owner, null as Function2<*, *, *>?, tag)

    /** Tag 18: (slot, block, completion, tag). */
    constructor(slot: CompletableDeferred<Any?>, block: Function2<*, *, *>, completion: Continuation<*>?, tag: Byte) :
        this(slot, block, tag)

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
            else -> throw IllegalStateException("CoroutineTask2 tag $tag")
        }
    }
}
