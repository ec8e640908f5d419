package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector with a tag: tag 15 (TransformingFlow 0, the search history) hands on each Preferences' stored
 * history string (the owner SearchHistoryRepository's searchKey) to [next].
 */
class TaggedCollector(
    private val next: FlowCollector<Any?>,
    private val owner: Any?,
    private val tag: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = updateVolumeGain(value)

    suspend fun updateVolumeGain(value: Any?) {
        when (tag.toInt()) {
            15 -> next.emit((value as Preferences)[(owner as SearchHistoryRepository).searchKey])
            else -> throw IllegalStateException("TaggedCollector tag $tag is not in the build")
        }
    }
}
