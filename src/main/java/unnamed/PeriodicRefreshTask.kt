/*
 * Waits for a delay that depends on the mode, then runs one timed source fetch while holding a
 * permit from a shared semaphore, but only if the fetch callback reports a primary or secondary
 * source. The delay is 0 ms for mode 0 with no first target, 900 ms for other mode 0 cases and
 * 1800 ms for any other mode. The source check runs before waiting for the permit and again once
 * the permit is held. The permit is released in finally even if the fetch throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import unnamed.RawRef as Ref
import kotlinx.coroutines.sync.Semaphore as nt5
import unnamed.FetchCallback as RefreshConfig
import unnamed.FetchRequest as RefreshListener
import unnamed.ProviderHub as RefreshHook
import unnamed.ResourceHandle as n24
import unnamed.SearchProvider as RefreshTarget

/**
 * timeoutField only affects the delay, while timeoutFieldSecond is the target passed to the fetch.
 */
class PeriodicRefreshTask(
    private val timeoutField: RefreshTarget?,
    private val mode: Int,
    private val hookField: RefreshHook,
    private val jobField: nt5,
    private val configField: RefreshConfig,
    private val timeoutFieldSecond: RefreshTarget?,
    private val keysField: Set<*>,
    private val listenerField: RefreshListener,
    private val endpointField: String,
    private val stateField: n24,
    private val valueAField: Ref.ObjectRef,
    private val valueBField: Ref.ObjectRef,
    private val lastRefreshField: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 without a target starts at once
        val delayMs = if (timeoutField == null && mode == 0) {
            0L
        } else if (mode == 0) {
            900L
        } else {
            1800L
        }
        delay(delayMs)

        val cfg = configField
        // If neither source is present, it returns without taking a permit.
        if (!RefreshHook.hasPrimarySource(cfg) && !RefreshHook.hasSecondarySource(cfg)) {
            return
        }
        val current = jobField
        // acquire suspends until a permit is free, so tasks sharing jobField run their fetches no
        // more often at once than its permit count allows.
        current.acquire()
        try {
            // The config is checked again once a() has returned
            if (RefreshHook.hasPrimarySource(cfg) || RefreshHook.hasSecondarySource(cfg)) {
                // timeoutFieldSecond must be non-null here, or the !! throws. The finally block
                // still releases the permit in that case.
                SourceFetchJob.fetchWithTimeout(
                    hookField, keysField as MutableSet<String>, listenerField, endpointField, cfg,
                    stateField, valueAField, valueBField, lastRefreshField, timeoutFieldSecond!!
                )
            }
        } finally {
            current.release()
        }
    }
}
