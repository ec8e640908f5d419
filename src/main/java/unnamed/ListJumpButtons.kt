package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * The home list's jump button (ComposableWrapper variant 1): labelled [text] (none when the caller hides it); a
 * tap runs [onClick], which scrolls [listState] to its section (LaunchAction kind 0). The list state is not read here.
 */
object ListJumpButtons {
    @JvmStatic
    @Composable
    fun button(listState: LazyListState, text: String?, onClick: () -> Unit) {
        TextButton(text ?: "", onClick)
    }
}
