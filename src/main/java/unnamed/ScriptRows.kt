/*
 * Stateless row for one script: the caller owns whether it is selected and what each tap does, and
 * the row only reflects [selected] in its icon and colour. Taps on the trailing more button go to
 * [onAction] through its own IconButton, while any other tap on the row goes to [onClick].
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * A selectable script row (ContentLambda's default kind, MathUtil2.drawSingleItemRow): the checkbox of [selected], the
 * script's name over [text]; a tap on the row runs [onClick], the more button [onAction].
 */
object ScriptRows {
    @JvmStatic
    @Composable
    fun row(script: LxScriptItem, selected: Boolean, text: String, onClick: () -> Unit, onAction: () -> Unit) {
        val colors = LocalColors.current
        // clickable comes before padding, so the padded area is part of the tap target and the
        // whole row reacts, not just its content.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox is decorative (no content description); its tint follows [selected],
            // primary when on and the secondary colour when off.
            Icon(
                if (selected) AppIcons.checkboxChecked else AppIcons.checkboxUnchecked, null,
                Modifier.padding(end = 12.dp).size(20.dp), tint = if (selected) colors.primary else colors.onSurfaceSecondary,
            )
            // weight(1f) gives the text column all width left after the icons, which keeps the
            // more button at the row's end however long the name is.
            Column(Modifier.weight(1f)) {
                Text(script.name, style = LocalTextStyles.current.body1)
                Text(text, color = colors.onSurfaceSecondary, style = LocalTextStyles.current.body2)
            }
            IconButton(onAction) {
                Icon(AppIcons.moreIcon, null, Modifier.size(20.dp))
            }
        }
    }
}
