package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launched write of the one String setting (SettingsUpdater 2, tag 28): the directory picker's path (the first
// commit's SettingsUpdater 2 is the download settings' directory pick) becomes the device download directory.
class TextAction(
    private val repository: SongRepository,
    private val text: String,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (repository as SettingsStore).store.edit { it[SettingsStore.DOWNLOAD_DIRECTORY] = text }
    }
}
