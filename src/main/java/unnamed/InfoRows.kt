/*
 * Draws a single information row: a label and its value side by side, vertically centred, with
 * 16/10 dp padding. The label uses the main text style and the value uses body2 in the secondary
 * colour.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** Label / value rows of the information lists. */
object InfoRows {
    /** [label] on the left, [value] on the right in the secondary colour. */
    @JvmStatic
    @Composable
    fun row(label: String, value: String) {
        val colors = LocalColors.current
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weighted children are measured after the value, so the value keeps its full width
            // and the label fills what is left, pushing the value to the right edge.
            Text(label, Modifier.weight(1f), color = colors.onSurface, style = LocalTextStyles.current.main)
            Text(value, color = colors.onSurfaceVariantSummary, style = LocalTextStyles.current.body2)
        }
    }
}
