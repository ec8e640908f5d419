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
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** The field-wise review's pieces (ComposeLambdaHost case 8, through tk2.w and tk2.v). */
object ReviewFieldRows {
    /**
     * One field: its checkbox (whether it is written), label and the value it would get (the manual edit, else the
     * chosen candidate's); a tap on the row runs [onToggle], the edit button [onEdit].
     */
    @JvmStatic
    @Composable
    fun row(state: ReviewSelection, field: ReviewField, onToggle: () -> Unit, onEdit: () -> Unit) {
        val colors = LocalColors.current
        val selected = state.selectedFields.contains(field.key)
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                if (selected) AppIcons.checkboxChecked else AppIcons.checkboxUnchecked, null,
                Modifier.padding(end = 12.dp).size(20.dp), tint = if (selected) colors.primary else colors.onSurfaceSecondary,
            )
            Column(Modifier.weight(1f)) {
                Text(field.label, color = colors.onSurfaceSecondary, style = LocalTextStyles.current.footnote1)
                Text(state.effectiveValue(field) ?: "—", style = LocalTextStyles.current.body1)
            }
            IconButton(onEdit) {
                Icon(AppIcons.editIcon, "编辑" + field.label, Modifier.size(20.dp))
            }
        }
    }

    /** The review's apply button: writes the ticked fields (ScrapeReviewAction 0); off while none is ticked or an apply runs. */
    @JvmStatic
    @Composable
    fun applyBar(state: ReviewSelection, viewModel: ScrapeReviewViewModel) {
        TextButton(
            "应用",
            { ScrapeReviewAction(viewModel, 0).invoke() },
            Modifier.fillMaxWidth().padding(top = 8.dp),
            enabled = state.selectedFields.isNotEmpty() && !state.busy,
        )
    }
}
