package unnamed

import kotlin.coroutines.Continuation

/** The update install run under UpdateManager's install guard (ViewModelAction2 15): InstallSuspend's install branch. */
class InstallTask(
    private val manager: UpdateManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        InstallSuspend(manager, false, 1)
    }
}
