package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** HELPER: switchToggle = Miuix Switch(checked, onCheckedChange, modifier, colors, enabled), drawn as a material3 Switch. */
object ChoiceGroup {
    @JvmStatic
    @Composable
    fun switchToggle(
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier? = null,
        colors: Any? = null,
        enabled: Boolean = true,
    ) {
        Switch(checked, onCheckedChange, modifier ?: Modifier, enabled = enabled)
    }
}
