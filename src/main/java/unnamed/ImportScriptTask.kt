package unnamed

import com.alvetra.player.feature.sources.LxScriptsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Imports a downloaded LX script under the name given, then reloads the script list (DispatchLambda 8). */
class ImportScriptTask(
    private val viewModel: LxScriptsViewModel,
    private val script: String,
    private val name: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scriptImportContinuation(viewModel, script, name)
        viewModel.refreshState()
    }
}
