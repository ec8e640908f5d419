package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launched write of the one String setting (SettingsUpdater 2, tag 28): stores the text as the play quality key
// that SongRepository.audioQuality reads.
class TextAction(
    private val repository: SongRepository,
    private val text: String,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (repository as SongRepositoryImpl).dataStore.edit { it[SettingsStore.PLAY_QUALITY] = text }
    }
}
