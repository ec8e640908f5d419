/*
 * When enable is false, runs SnifferCacheClearCoroutine through service.runTask; otherwise runs
 * WebDavSyncCoroutine.
 */
package unnamed

suspend fun ScopeLaunchSuspend(
    service: WebDavSyncService,
    enable: Boolean
) {
    if (!enable) {
        service.runTask(
            unnamed.SnifferCacheClearCoroutine(service, null, 8.toByte())
        )
        return
    }
    service.runTask(
        unnamed.WebDavSyncCoroutine(service, null)
    )
}
