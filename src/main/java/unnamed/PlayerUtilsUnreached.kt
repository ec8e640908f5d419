// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from PlayerUtils.kt that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
// MiniPlayerBar (lines 202-411) and SettingsItem (lines 411-434) are back in PlayerUtils.kt.
package unnamed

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

