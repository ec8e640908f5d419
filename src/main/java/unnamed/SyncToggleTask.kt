package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by BooleanLaunchAction when a sync-content switch changes: the tag is the part (0 settings, 1 sources,
 * 2 history, 3 statistics) and [enabled] its new value.
 */
class SyncToggleTask(
    private val service: WebDavSyncService,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.setSelection(tag.toInt(), enabled)
    }
}
