package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** db2.d: [content] while [visible] holds true, nothing otherwise. */
@Composable
fun VisibleContent(visible: MutableState<Boolean>, content: @Composable () -> Unit) {
    if (visible.value) content()
}
