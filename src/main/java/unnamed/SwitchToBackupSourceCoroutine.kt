/*
 * Saves the built-in source setting and reloads scripts. The fallback may then promote a backup
 * source, and a message appears only when it did. The class wraps this as a suspend block over a
 * scope.
 */
package unnamed

import com.alvetra.player.feature.sources.LxScriptsViewModel

suspend fun LxScriptsViewModel.switchToBackupSource(enabled: Boolean) {
    (sourceSettings as ConfigStore).setBuiltinEnabled(enabled)
    // Reload comes first, so the fallback check sees scripts under the new setting.
    scriptLoader.reload()
    if (sourceFallback.promoteBackupIfNeeded()) {
        messages.show(null, "优先音源已切换为可用备用音源")
    }
}

/** The launch block DispatchingContinuation kind 27 (启用内置音源, setBuiltinEnabled) hands to LxScriptsViewModel.launch. */
class SwitchToBackupSourceCoroutine(
    private val model: LxScriptsViewModel,
    private val enabled: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.switchToBackupSource(enabled)
    }
}
