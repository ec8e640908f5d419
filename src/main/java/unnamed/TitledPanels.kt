package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * a = a titled panel over the screen that closes through onDismiss (the lyrics settings panel; drawn as
 * PlayerSheets.TitledSheet); b = a titled section: the title above its content, laid out in modifier.
 */
object TitledPanels {
    @JvmStatic
    @Composable
    fun a(title: String, onDismiss: () -> Unit, content: Function2<Composer, Int, Any?>) {
        PlayerSheets.TitledSheet(onDismiss, title, null, content)
    }

    @JvmStatic
    @Composable
    fun b(title: String, modifier: Modifier, content: Function2<Composer, Int, Any?>) {
        Column(modifier) {
            Text(title, Modifier.padding(bottom = 8.dp), color = LocalColors.current.onSurfaceSecondary,
                style = LocalTextStyles.current.footnote1)
            content.invoke(currentComposer, 0)
        }
    }
}
