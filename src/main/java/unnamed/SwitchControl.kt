package unnamed

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/**
 * HELPER (alias name kept): the tri-state check box MediaHelper.ProgressIndicator draws. Java calls
 * `SwitchControl.render(state, onClick, modifier, colors, enabled, composer, changed)`; it hands on to material3's
 * TriStateCheckbox with the checked colour [ToggleColors.create] picked.
 */
object SwitchControl {
    @JvmStatic
    @Composable
    fun render(state: ToggleableState, onClick: (() -> Unit)?, modifier: Modifier, colors: ToggleColors, enabled: Boolean) {
        TriStateCheckbox(
            state = state,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = CheckboxDefaults.colors(checkedColor = Color(colors.checkedColor.toULong())),
        )
    }
}

/**
 * HELPER (alias name kept): the check box colours of MediaHelper.ProgressIndicator. Only the checked colour is passed
 * (its caller's default is the theme's primary colour); the others stay the library defaults.
 * Java: `ToggleColors.create(changed, defaults, checkedColor, composer)` (changed/defaults are the caller's masks).
 */
class ToggleColors(@JvmField val checkedColor: Long) {
    companion object {
        @JvmStatic
        fun create(changed: Int, defaults: Int, checkedColor: Long, composer: Composer): ToggleColors = ToggleColors(checkedColor)
    }
}
