package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.TextButton

/** Action rows of the result lists. */
object ActionBars {
    /**
     * The bulk action over the selected search results (SwitchingComposable 17): a full-width button that runs
     * [onClick], enabled while a result is selected (READING: the line gives only the enabled flag and the action;
     * the label names the action SearchSelectionAction 17 runs).
     */
    @JvmStatic
    @Composable
    fun bulkAction(enabled: Boolean, onClick: () -> Unit) {
        TextButton("播放所选", onClick, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), enabled = enabled)
    }
}
