package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.Text

/**
 * show(onClick, modifier, size, enabled, label, icon) = a button with the caller's icon content and the label beside it
 * (the sources add button, ContentComposer 13); size is the icon buttons' SM/MD/LG (height 32/40/48 dp).
 */
object ActionButtons {
    @JvmStatic
    @Composable
    fun show(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        size: ButtonSize = ButtonSize.MD,
        enabled: Boolean = true,
        label: String,
        icon: @Composable () -> Any?,
    ) {
        val height = when (size) {
            ButtonSize.SM -> 32
            ButtonSize.MD -> 40
            ButtonSize.LG -> 48
        }
        Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled, minHeight = height.dp) {
            icon()
            Spacer(Modifier.width(4.dp))
            Text(label)
        }
    }
}
