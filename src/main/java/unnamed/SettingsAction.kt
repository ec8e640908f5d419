package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launched write of one boolean setting: tag N stores value under the key that BackgroundTaskContinuation kind N writes.
class SettingsAction(
    private val repository: SongRepository,
    private val value: Boolean,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.setToggle(tag, value)
    }
}
