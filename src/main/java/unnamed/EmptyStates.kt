/*
 * Draws a list's empty state as a full-width column padded 32 dp on every side, with the title and
 * hint centred horizontally and 4 dp between them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** The empty state of a list (ContentComposer kind 10): a centred title over a hint. */
object EmptyStates {
    @JvmStatic
    @Composable
    fun show(title: String, hint: String) {
        Column(
            Modifier.fillMaxWidth().padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both text styles and the hint colour come from the current miuix theme, so they
            // follow whatever theme is in effect where show is composed.
            Text(title, style = LocalTextStyles.current.body1)
            Text(hint, color = LocalColors.current.onSurfaceSecondary, style = LocalTextStyles.current.body2)
        }
    }
}
