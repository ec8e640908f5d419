package unnamed

// The other functions of this file moved verbatim (nothing in the tree calls any of them): sourceScrollToItem, sourceDecodeImage and
// sourceExecuteImage (library internals) to SourceLoadCoroutineLibraryCopies.kt. The class SourceLoadCoroutine that
// WebDavFormViewModel launches is in SourceLoadTask.kt.

import com.alvetra.player.feature.sources.WebDavFormViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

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

// (client = the view model's navArgs, the WebDavClient; uiState = its formState, whose isLoading is the saving flag;
// PathStrings = PathUtils.) It lists the normalized root path alone; the tree's WebDavClient needs the server URL
// too, so the form's check stays SourceLoadTask.kt's checkWebDav (listDirectory(url, path)).
internal suspend fun WebDavFormViewModel.sourceLoadWebDav(
    username: String,
    password: String,
    rootPath: String,
    onSaved: (String, String, String, String, String) -> Unit,
    name: String,
    url: String
) {
    try {
        (navArgs as WebDavClient).setCredentials(username, password)
        val path = PathUtils.normalize(rootPath, "/")
        (navArgs as WebDavClient).listDirectory(path)
        // Loading clears only after listing succeeds. onSaved receives the root path as typed, not
        // the normalized one.
        uiState.value = uiState.value.copy(isLoading = false)
        onSaved(name, url, rootPath, username, password)
    } catch (e: Exception) {
        // Any failure becomes an error message, with a fixed fallback when the exception has none.
        uiState.value = uiState.value.copy(
            isLoading = false,
            error = e.message ?: "\u8bfb\u53d6 WebDAV \u76ee\u5f55\u5931\u8d25\u3002"
        )
    }
}

/** The form state flow under the name sourceLoadWebDav reads (WebDavFormViewModel.formState). */
@Suppress("UNCHECKED_CAST")
internal val WebDavFormViewModel.uiState: MutableStateFlow<WebDavFormState>
    get() = formState as MutableStateFlow<WebDavFormState>

/** copy of the fields sourceLoadWebDav sets: isLoading = the saving flag (bit 11), error (bit 13). */
internal fun WebDavFormState.copy(isLoading: Boolean = saving, error: String? = this.error): WebDavFormState =
    WebDavFormState.copy(this, null, null, null, null, null, null, null, null, null, null, null, isLoading, false, error,
        null, null, null, 0x1ffff and (1 shl 11).inv() and (1 shl 13).inv())

/** sourceRename's store: by shape (lock, entries, publish over a list of entries with id and name) the LX script store. */
internal typealias SourceStore = ScriptSource

internal suspend fun SourceStore.sourceRename(id: String, name: String) {
    // The lock spans the read and the publish, so concurrent renames cannot overwrite each other.
    // An unknown id republishes the list unchanged.
    lock.lock()
    try {
        val updated = entries.value.map { entry ->
            if (entry.id == id) entry.copy(name = name) else entry
        }
        publish(updated)
    } finally {
        lock.unlock(null)
    }
}

internal suspend fun sourceLoadCollect(
    anchor: ScrollPosition,
    selection: ValueState<Set<Int>>,
    items: List<Any?>,
    current: ScrollPosition,
    pages: List<Any?>,
    content: PageContent,
    keys: List<Any?>
) {
    var visible: Set<Int> = emptySet()
    // The visible set is built only when the anchor index is negative; otherwise loads are
    // launched with an empty set.
    if (anchor.itemIndex() < 0) {
        val selected = selection.value
        visible = if (selected.isEmpty()) {
            // Nothing selected yet: fall back to the current item when it is a valid index
            val index = current.itemIndex()
            if (index in items.indices) setOf(index) else emptySet()
        } else {
            selected
        }
    }
    // coroutineScope returns only after every launched page load finishes, and a failure in one
    // cancels the others.
    coroutineScope {
        launchPageLoads(pages, visible, content, keys)
    }
}

/** A list position as sourceLoadCollect reads it: the index of its item (negative: none). */
internal interface ScrollPosition {
    fun itemIndex(): Int
}

/** What sourceLoadCollect's page loads fill: page [index] (its page and key from the lists passed in). */
internal fun interface PageContent {
    suspend fun load(index: Int, page: Any?, key: Any?)
}

/** One child coroutine per index of [visible] that is a page: loads that page into [content]. */
internal fun CoroutineScope.launchPageLoads(pages: List<Any?>, visible: Set<Int>, content: PageContent, keys: List<Any?>) {
    for (index in visible) {
        if (index in pages.indices) {
            launch { content.load(index, pages[index], keys.getOrNull(index)) }
        }
    }
}
