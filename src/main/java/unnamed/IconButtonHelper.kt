package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** An icon button of a song row: the icon in the accent colour when selected, disabled while busy. */
object IconButtonHelper {
    @JvmStatic
    @Composable
    fun iconButton(icon: ImageVector, contentDescription: String?, selected: Boolean = false, busy: Boolean = false, onClick: () -> Unit) {
        IconButton(onClick = onClick, enabled = !busy) {
            Icon(icon, contentDescription, tint = if (selected) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onSurface)
        }
    }
}
