/*
 * Draws a full-width heading row with the title at the start and an optional action text at the
 * far end. Whether the action responds to taps depends on whether onAction is given.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** A list section's heading: its title and, when given, an action text that runs [onAction] when tapped. */
@Composable
fun SectionHeader(title: String, action: String? = null, onAction: (() -> Unit)? = null) {
    // SpaceBetween pushes the action text to the opposite edge from the title.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, fontSize = 17.sp, color = LocalColors.current.onSurface)
        if (action != null) {
            // If action is given but onAction is null, the text is still shown but taps do
            // nothing.
            val modifier = if (onAction != null) Modifier.clickable(onClick = onAction) else Modifier
            Text(action, modifier, fontSize = 13.sp, color = LocalColors.current.onSurfaceSecondary)
        }
    }
}
