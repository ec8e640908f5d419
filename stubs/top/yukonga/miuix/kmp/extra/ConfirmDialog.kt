// Stand-in for a Miuix-style confirm dialog (top.yukonga.miuix.kmp.extra), which no registry here serves. Written
// from the app's calls only; colours and text styles from the theme stand-in (LocalColors / LocalTextStyles).
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * A dialog with [title], [summary] and two buttons: [dismissText] calls [onDismissRequest], [confirmText] (accent)
 * calls [onConfirm]. Back and taps outside call [onDismissRequest].
 */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    title: String,
    summary: String,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        val colors = LocalColors.current
        val styles = LocalTextStyles.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.surface, RoundedCornerShape(32.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = title, modifier = Modifier.fillMaxWidth(), color = colors.onSurface, textAlign = TextAlign.Center,
                style = styles.title4)
            Text(text = summary, modifier = Modifier.fillMaxWidth(), color = colors.onSurfaceSecondary,
                textAlign = TextAlign.Center, style = styles.body1)
            Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton(text = dismissText, onClick = onDismissRequest, modifier = Modifier.weight(1f))
                TextButton(text = confirmText, onClick = onConfirm, modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.textButtonColorsPrimary())
            }
        }
    }
}
