package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** State of an action sheet dialog: handed to its content and back to the dialog's onAction when the sheet is confirmed. */
class ActionSheetState

/** Body of an action sheet dialog: the caller's content above a cancel and a confirm text button. */
@Composable
fun ActionSheetContent(
    state: ActionSheetState,
    onAction: (ActionSheetState) -> Unit,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(28.dp))
            .padding(16.dp)
    ) {
        content()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            TextActionButton("\u53d6\u6d88", onDismissRequest)
            TextActionButton("\u786e\u5b9a") {
                onAction(state)
                onConfirm()
            }
        }
    }
}
