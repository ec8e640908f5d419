/*
 * Starts one async task per item in the given scope and suspends until all finish, calling
 * timedRequest when dispatchMode is 0 and loadItem for any other value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun awaitAllContinuation(
    dispatchMode: Byte,
    snapshot: CoroutineScope,
    items: List<FilterItem2>,
    fetcher: SongFetcher,
): List<Any?> {
    return when (dispatchMode.toInt()) {
        0 -> {
            val deferreds = items.map { item ->
                snapshot.async { timedRequest(item, fetcher) }
            }
            // awaitAll returns results in the same order as items and fails as soon as any task
            // fails.
            deferreds.awaitAll()
        }

        else -> {
            val deferreds = items.map { item ->
                snapshot.async { loadItem(item, fetcher) }
            }
            deferreds.awaitAll()
        }
    }
}
