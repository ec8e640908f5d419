/*
 * Composable that centres a label above its value text in a full-width column, as an empty state's
 * title and explanation.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** A label over its value text (an empty state's title and explanation: ComposeScreenLambda 27). */
@Composable
fun LabeledValueText(label: String, value: String) {
    // The 24dp vertical padding spaces the block from its surroundings, and the two texts sit 6dp
    // apart.
    Column(
        Modifier.fillMaxWidth().padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(label, fontSize = 16.sp, color = LocalColors.current.onSurface, textAlign = TextAlign.Center)
        // The value is set at 13sp in onSurfaceSecondary, against the label's 16sp in onSurface.
        Text(value, fontSize = 13.sp, color = LocalColors.current.onSurfaceSecondary, textAlign = TextAlign.Center)
    }
}
