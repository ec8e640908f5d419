package unnamed

import kotlin.coroutines.Continuation

/** Sync blocks given to WebDavSyncService.runTask; tag 8 (ScopeLaunchSuspend without enable: the sync form's 保存) clears the sync cache. */
class SnifferCacheClearCoroutine(
    private val service: WebDavSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (tag.toInt()) {
            8 -> service.clearCache()
        }
    }
}
