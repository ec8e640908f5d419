/*
 * Thin wrapper over the Miuix IconButton. The click handler and enabled flag pass straight to the
 * button, and only the icon's tint depends on active.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.theme.LocalColors

// A toolbar icon button: [icon] described by [contentDescription], tinted with the primary colour while [active].
object ToolbarButtons {
    @JvmStatic
    @Composable
    fun iconButton(
        icon: ImageVector,
        contentDescription: String?,
        active: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) {
        IconButton(onClick = onClick, enabled = enabled) {
            // When inactive, the tint is Color.Unspecified, so no primary colour is passed to the
            // Icon.
            Icon(icon, contentDescription, tint = if (active) LocalColors.current.primary else Color.Unspecified)
        }
    }
}
