/*
 * Two suspend helpers. runMutation makes its own coroutine the active mutation of a MutationLock,
 * cancels the one it replaces, then runs the action under the lock's mutex. fetchNetworkResult
 * writes a network response to the disk cache, then builds the image source from the cache
 * snapshot or from the read body, and gives null when neither yields data.
 */
package unnamed

// KEEP-OUT (not in the build): library functions R8 merged into SourceSyncTask.kt, moved here verbatim.
// runMutation = androidx.compose.foundation MutatorMutex.mutate (internal Mutator); fetchNetworkResult = coil3
// NetworkFetcher.fetch's cache-write step (internal). Nothing in the tree calls either.

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutationInterruptedException
import coil3.decode.DataSource
import coil3.decode.ImageSourceKt
import coil3.disk.DiskCache
import coil3.fetch.SourceFetchResult
import coil3.network.NetworkFetcher
import io.ktor.client.request.HttpResponseData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

suspend fun <R> runMutation(lock: MutationLock, action: suspend () -> R): R = coroutineScope {
    // The Mutation holds this coroutineScope's Job, so a later caller that cancels it cancels this
    // action.
    val mutation = Mutation(coroutineContext[Job]!!)
    val active = lock.activeMutation
    while (true) {
        val previous = active.get()
        if (previous != null && MutatePriority.Default < MutatePriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // The swap succeeds only if no other caller changed the slot since the read; otherwise the
        // loop reads again.
        if (active.compareAndSet(previous, mutation)) {
            // A newer mutation replaces and cancels the running one
            previous?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
            break
        }
    }
    // The mutex makes the new action wait until the cancelled one has left the lock.
    lock.mutex.withLock {
        try {
            action()
        } finally {
            // Clears the slot only while it still holds this mutation, so a newer one that
            // replaced it stays active.
            active.compareAndSet(mutation, null)
        }
    }
}

suspend fun fetchNetworkResult(
    snapshotRef: Ref.ObjectRef<DiskCache.Snapshot?>,
    fetcher: NetworkFetcher,
    cachedResponseRef: Ref.ObjectRef<HttpResponseData?>,
    response: HttpResponseData,
): SourceFetchResult? {
    snapshotRef.element = fetcher.writeToCache(snapshotRef.element, cachedResponseRef.element, response)
    fetcher.finishResponse(response)
    // A null snapshot means nothing was written, so the body is read directly instead.
    if (snapshotRef.element != null) {
        // Serve the freshly written cache entry
        cachedResponseRef.element = fetcher.readCachedResponse(snapshotRef.element!!)
        val source = fetcher.snapshotSource(snapshotRef.element!!)
        val mimeType = NetworkFetcher.getMimeType(fetcher.url, cachedResponseRef.element?.headers?.contentType())
        return SourceFetchResult(source, mimeType, DataSource.NETWORK)
    }
    val body = response.body ?: error("body == null")
    val buffer = readBuffer(body)
    // An empty body gives null rather than an empty source.
    if (buffer.size > 0L) {
        val source = ImageSourceKt(buffer, fetcher.fileSystem(), null)
        val mimeType = NetworkFetcher.getMimeType(fetcher.url, response.headers.contentType())
        return SourceFetchResult(source, mimeType, DataSource.NETWORK)
    }
    return null
}
