package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/** A SongCacheTask edit block (variants 0-2, 4-7, 9) as the transform DataStore.edit takes. */
@Suppress("UNCHECKED_CAST")
fun SongCacheTask.asEdit(): suspend (MutablePreferences) -> Unit = this as suspend (MutablePreferences) -> Unit
