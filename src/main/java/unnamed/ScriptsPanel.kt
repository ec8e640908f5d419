package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.alvetra.player.feature.sources.LxScriptsViewModel

/**
 * ComposeLambda2 kind 2's pull-to-refresh content: the LX scripts list (LxScriptList, the list part of LxScriptsScreen)
 * over [scripts], its loading text while [loadingState] is true; 编辑 puts the script's id into [editingState]. The
 * other captures ([importState], [selectionState], [label], [confirmState]) are kept as the caller passes them.
 */
class ScriptsPanel(
    private val model: LxScriptsViewModel,
    private val importState: MutableState<*>,
    private val scripts: List<*>,
    private val selectionState: MutableState<*>,
    private val label: String?,
    private val editingState: MutableState<Any?>,
    private val loadingState: State<*>,
    private val confirmState: MutableState<*>,
) : (Composer, Int) -> Unit {
    private val body: androidx.compose.runtime.internal.ComposableLambda by lazy {
        val block: @Composable () -> Unit = { Panel() }
        (block as Any) as androidx.compose.runtime.internal.ComposableLambda
    }

    @Composable
    private fun Panel() {
        @Suppress("UNCHECKED_CAST")
        val items = scripts as List<LxScriptItem>
        Column(Modifier.fillMaxSize()) {
            LxScriptList(model, items, loadingState.value == true) { item -> editingState.value = item.id }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        body.invoke(composer, changed)
    }
}
