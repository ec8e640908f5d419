// KEPT OUT (record, not in the build): app functions of SourceLoadCoroutine.kt that nothing in the tree calls (the WebDAV form
// check is SourceLoadTask.kt's SourceLoadCoroutine tag 6), moved verbatim by the lead's rule: their code needs what the tree lacks
// (ScrollPosition, PageContent, DirectoryClient, SourceStore, WebDavFormViewModel.client/uiState, ...).
package unnamed

import android.content.Context
import com.alvetra.player.feature.sources.WebDavFormViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import android.content.ComponentCallbacks2
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Density
import coil3.ComponentRegistry
import coil3.EventListener
import coil3.RealImageLoader
import coil3.fetch.FetchResult
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.SuccessResult
import kotlin.reflect.KClass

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

// sourceLoadWebDav: back in SourceLoadCoroutine.kt.
