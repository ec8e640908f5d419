package unnamed

// The other functions of this file moved verbatim (nothing in the tree calls any of them): sourceScrollToItem, sourceDecodeImage and
// sourceExecuteImage (library internals) to SourceLoadCoroutineLibraryCopies.kt; sourceLoadCollect,
// sourceRename and sourceLoadWebDav (app code) to SourceLoadCoroutineUnreached.kt. The class SourceLoadCoroutine that
// WebDavFormViewModel launches is in SourceLoadTask.kt.

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.sourceLoadDirectories(
    folders: List<String>,
    client: DirectoryClient,
    host: String,
    auth: String
): List<Any?> {
    // Load every folder concurrently, then merge the results in the original order
    val pending = folders.map { folder ->
        async { client.listEntries(folder, host, auth) }
    }
    val entries = ArrayList<Any?>()
    // Awaiting in list order keeps each folder's entries together, in input order. The first
    // failing listing throws here and cancels the remaining requests.
    for (deferred in pending) {
        entries.addAll(deferred.await())
    }
    return entries
}
