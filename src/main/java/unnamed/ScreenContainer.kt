package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * The start screen's container (NavigationKt.LaunchScreen hosts MainScreen in it, full size). ASSUMED: the content on
 * the theme's background colour; the container's own body is not in the tree.
 */
object ScreenContainer {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier.background(LocalColors.current.background)) {
            content()
        }
    }
}
