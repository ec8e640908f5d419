package unnamed

import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.extra.ConfirmDialog

/**
 * HELPER: c = the confirm dialog (stand-in in stubs/ extra/ConfirmDialog): onDismiss, title, summary, confirmText,
 * onConfirm, dismissText, as the callers pass them. Arguments 5, 7 and 8 are always left at their defaults (mask
 * bits 5, 7, 8), so what they select is not known from the calls: kept for the call's shape, no effect.
 */
object dy2 {
    @JvmStatic
    @Composable
    fun c(
        onDismiss: () -> Unit,
        title: String,
        summary: String,
        confirmText: String,
        onConfirm: () -> Unit,
        flag5: Boolean = false,
        dismissText: String,
        flag7: Boolean = false,
        extra8: Any? = null,
    ) {
        ConfirmDialog(onDismiss, title, summary, confirmText, onConfirm, dismissText)
    }

    /** f: a block of text content (FieldSourceRow's value line, the lyrics preview), laid out in a column. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: androidx.compose.ui.Modifier?, content: Any) {
        androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
            (content as @Composable () -> Unit)()
        }
    }
}
