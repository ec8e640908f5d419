package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.feature.scrape.ScrapeViewModel
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.LocalColors

/** The option rows of ListItemContent's lists (kind 9's candidates, the default kind's options). */
object OptionRows {
    /**
     * One option: [leading] content (a ComposableLambda), [title] over [summary] (several lines allowed), [trailing]
     * RowScope content; a tap runs [onClick]; [holdDown] draws the row pressed. titleColor, summaryColor, insideMargin:
     * no caller gives them.
     */
    @JvmStatic
    @Composable
    fun optionItem(
        modifier: Modifier? = null,
        title: String,
        titleColor: Any? = null,
        summary: String? = null,
        summaryColor: Any? = null,
        leading: Any? = null,
        trailing: Any? = null,
        onClick: (() -> Unit)? = null,
        insideMargin: Any? = null,
        holdDown: Boolean = false,
    ) {
        val colors = LocalColors.current
        var rowModifier = (modifier ?: Modifier).fillMaxWidth()
        if (holdDown) rowModifier = rowModifier.background(colors.onSurfaceVariantSummary.copy(alpha = 0.1f))
        if (onClick != null) rowModifier = rowModifier.clickable(onClick = onClick)
        Row(rowModifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (leading is ComposableLambda) leading.invoke(currentComposer, 0)
            Column(Modifier.weight(1f).padding(start = 8.dp)) {
                Text(title, fontSize = 16.sp)
                if (!summary.isNullOrEmpty()) {
                    Text(summary, fontSize = 12.sp, color = colors.onSurfaceVariantSummary)
                }
            }
            if (trailing != null) ComposableCalls.content3(trailing, this, currentComposer, 0)
        }
    }

    /** The leading mark of an option row: a check while [selected], an empty slot of the same size otherwise. */
    @JvmStatic
    @Composable
    fun selectionMark(selected: Boolean) {
        if (selected) {
            Icon(PlaceholderIcons.check, null, Modifier.size(20.dp), tint = LocalColors.current.primary)
        } else {
            androidx.compose.foundation.layout.Spacer(Modifier.size(20.dp))
        }
    }

    /** The 移除 button of a pending scrape row: drops the song [id] from the scrape queue. */
    @JvmStatic
    @Composable
    fun removeButton(viewModel: ScrapeViewModel, id: String) {
        TextButton("\u79fb\u9664", { viewModel.repository.queue.removeIds(listOf(id)) })
    }
}
