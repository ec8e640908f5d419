package unnamed

import kotlin.coroutines.CoroutineContext

/** The scope a TransactionWrapper runs in: its coroutine context. */
fun interface TransactionScope {
    fun context(): CoroutineContext
}
