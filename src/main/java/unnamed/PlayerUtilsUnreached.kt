// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from PlayerUtils.kt that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
// MiniPlayerBar (lines 202-411) is back in PlayerUtils.kt; SettingsItem keeps its "@Composable" (line 411) here.
package unnamed

@Composable

// ---- PlayerUtils.kt lines 412-434 (moved verbatim) ----
fun SettingsItem(
    onClick: () -> Unit,
    title: String,
    summary: String? = null,
    value: String? = null,
    onValueClick: () -> Unit = {},
    enabled: Boolean = true,
    valueLabel: String? = null,
    highlighted: Boolean = false,
    trailing: @Composable RowScope.() -> Unit = {}
) {
    // The value is shown only when both the value and its label are set.
    val showValue = valueLabel != null && value != null
    SettingsListItem(
        title = title,
        summary = summary,
        onClick = onClick,
        trailingContent = {
            SettingsItemTrailing(trailing, showValue, valueLabel, onClick, value, enabled, highlighted, onValueClick)
        }
    )
}


// ---- PlayerUtils.kt lines 449-464 (moved verbatim) ----
@Composable
fun ActionSheetDialog(
    state: ActionSheetState,
    onAction: (ActionSheetState) -> Unit,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ActionSheetContent(state, onAction, onDismissRequest, onConfirm, content)
    }
}

