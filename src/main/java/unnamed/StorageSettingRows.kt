package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** The storage setting row and the body of its picker dialog (ListUtils.storageSettingItem). */
object StorageSettingRows {
    /**
     * Title and subtitle with the value at the end; a highlighted row is tinted. A tap (only when [enabled]) hands
     * [onPick] the pending pick of this row, whose confirm runs [onClick].
     */
    @JvmStatic
    @Composable
    fun SettingRow(
        title: String, subtitle: String, value: String, onClick: () -> Unit, highlighted: Boolean,
        onPick: (Any?) -> Unit, enabled: Boolean, modifier: Modifier?,
    ) {
        val colors = LocalColors.current
        val base = (modifier ?: Modifier).fillMaxWidth()
        Row(
            (if (highlighted) base.background(colors.primary.copy(alpha = 0.12f)) else base)
                .clickable(enabled = enabled) { onPick(PendingPick(title, subtitle, value, onClick)) }
                .padding(horizontal = 28.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = if (enabled) colors.onSurface else colors.onSurfaceVariantSummary)
                Text(subtitle, fontSize = 13.sp, color = colors.onSurfaceVariantSummary)
            }
            Text(value, Modifier.padding(start = 8.dp), color = colors.onSurfaceVariantSummary)
        }
    }

    /** The dialog's body: the pick's subtitle and value, then the runner's status while the change is running. */
    @JvmStatic
    @Composable
    fun PickContent(pick: PendingPick, confirming: MutableState<Boolean>, busy: State<Boolean>, viewModel: ListState) {
        val status by viewModel.statusFlow.collectAsState()
        Column {
            Text(pick.subtitle)
            Text(pick.value, fontSize = 13.sp, color = LocalColors.current.onSurfaceVariantSummary)
            if (confirming.value && busy.value) {
                Text(status ?: "…", fontSize = 13.sp, color = LocalColors.current.onSurfaceVariantSummary)
            }
        }
    }
}

/** Dialogs the Java screens call. */
object Dialogs {
    /**
     * The picker dialog of a pending pick: its title, [content], a confirm button that runs [onAction] then
     * [onConfirm], and a cancel button; a dismiss hands [onDismiss] Unit.
     */
    @JvmStatic
    @Composable
    fun pickerDialog(pick: PendingPick, onDismiss: (Any?) -> Unit, onConfirm: () -> Unit, onAction: () -> Unit, content: ComposableLambda) {
        AlertDialog(
            onDismissRequest = { onDismiss(Unit) },
            confirmButton = {
                TextButton(onClick = {
                    onAction()
                    onConfirm()
                }) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = { onDismiss(Unit) }) { Text("取消") } },
            title = { Text(pick.title, fontSize = 18.sp) },
            text = { content.invoke(currentComposer, 0) },
        )
    }
}
