package unnamed

import com.alvetra.player.feature.library.SongsViewModel
import kotlin.coroutines.Continuation

/**
 * Merged no-argument suspend lambdas (built as `new TabChangeAction(action, model, null, tag)`).
 * Tag 6 (SongsLibraryContent, the songs tab's pull-to-refresh): runs the shell's refresh action
 * (the same one the album and artist card tabs get), then collects the songs list afresh.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TabChangeAction(
    private val action: Any?,
    private val model: Any?,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (tag.toInt()) {
            6 -> {
                (action as suspend () -> Unit).invoke()
                (model as SongsViewModel).pipeline.refresh()
            }
            else -> throw IllegalArgumentException("TabChangeAction tag $tag")
        }
    }
}
