package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** HELPER: Modifier.toggleable for Java callers (its Role parameter is a value class, so the role comes boxed). */
object SelectableModifier {
    @JvmStatic
    fun toggleable(
        modifier: Modifier,
        value: Boolean,
        enabled: Boolean,
        role: Any?,
        interactionSource: MutableInteractionSource?,
        onValueChange: (Boolean) -> Unit,
    ): Modifier = if (interactionSource == null) {
        modifier.toggleable(value = value, enabled = enabled, role = role as Role?, onValueChange = onValueChange)
    } else {
        modifier.toggleable(value, interactionSource, null, enabled, role as Role?, onValueChange)
    }
}
