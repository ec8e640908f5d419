package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.CoroutineScope

/** A SongCacheTask edit block (variants 0-2, 4-7, 9) as the transform DataStore.edit takes. */
@Suppress("UNCHECKED_CAST")
fun SongCacheTask.asEdit(): suspend (MutablePreferences) -> Unit = this as suspend (MutablePreferences) -> Unit

/** SongCacheTask kind 10 (a file of the WebDAV sync folder with its ETag; null when absent) as a coroutine block. */
@Suppress("UNCHECKED_CAST")
fun SongCacheTask.asRead(): suspend CoroutineScope.() -> CursorEntry? = this as suspend CoroutineScope.() -> CursorEntry?
