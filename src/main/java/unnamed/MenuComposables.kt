package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The menu pieces of the Java callers (SwitchButtons, MenuItems, the menu icon lambdas). */
object MenuComposables {
    /** An icon button at least [minWidth] dp wide around [content]. */
    @JvmStatic
    @Composable
    fun iconButton(onClick: () -> Unit, minWidth: Float, content: @Composable () -> Unit) {
        IconButton(onClick = onClick, minWidth = minWidth.dp, content = content)
    }

    /** A popup menu aligned to the end, shown while [show] is true; [onDismiss] runs when it is dismissed. */
    @JvmStatic
    @Composable
    fun popup(show: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
        if (!show) return
        Popup(alignment = Alignment.TopEnd, onDismissRequest = onDismiss) {
            Column(
                Modifier.widthIn(min = 160.dp)
                    .background(MiuixTheme.colorScheme.surface, RoundedCornerShape(16.dp))
                    .padding(vertical = 8.dp),
            ) {
                content()
            }
        }
    }

    /** A menu row with [text]; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun item(text: String, onClick: () -> Unit) {
        Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp))
    }

    /** An icon in the given packed colour. */
    @JvmStatic
    @Composable
    fun icon(icon: ImageVector, contentDescription: String?, tint: Long) {
        Icon(icon, contentDescription, tint = Color(tint.toULong()))
    }
}
