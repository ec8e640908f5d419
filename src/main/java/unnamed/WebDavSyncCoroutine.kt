package unnamed

import kotlin.coroutines.Continuation

/** "Sync now" (ScopeLaunchSuspend): one WebDavSyncService.syncNow run, given to service.runTask's caller as a block. */
class WebDavSyncCoroutine(
    private val service: WebDavSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        service.syncNow()
    }
}
