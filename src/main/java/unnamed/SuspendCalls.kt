package unnamed

import kotlinx.coroutines.Deferred

/** await(task): suspends until the Deferred task completes and gives its value. */
object SuspendCalls {
    @JvmStatic
    suspend fun await(task: Any?): Any? = (task as Deferred<*>).await()
}
