package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.SnackbarHost
import top.yukonga.miuix.kmp.basic.SnackbarHostState

/** ConditionalContentLambda's snackbar host: [state]'s snackbars, with the flag the lambda passes on. */
object TaskSchedulerUi {
    @JvmStatic
    @Composable
    fun render(state: SnackbarHostState, flag: Boolean) {
        SnackbarHost(state, Modifier, flag, null)
    }
}
