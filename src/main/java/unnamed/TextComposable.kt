package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalTextStyles
import androidx.compose.ui.unit.dp

/**
 * The settings row DownloadSectionLambda kind 0 draws ("下载我喜欢"; the first commit's R8-merged holder of that name is not
 * in the tree, its other members have no caller in the build). Written from its calls: a title, a summary below it and
 * trailing content (a RowScope composable: the row's button), laid out as the settings list items (ItemLayouts.listItem).
 * [leading] is drawn before the title. The calls' default masks (130858, 122682) name other positions than the arguments
 * stand at (bit 5 is set while [leading] is passed), so [leading] and [unused10] have no default; what the other arguments
 * (false / null / true) select is not known from the calls: kept for the call's shape, no effect.
 */
object TextComposable {
    @JvmStatic
    @Composable
    fun settingItem(
        title: String,
        unused1: Any? = null,
        summary: String?,
        unused3: Any? = null,
        unused4: Boolean,
        leading: Any?,
        trailing: Any?,
        unused7: Any?,
        unused8: Any? = null,
        unused9: Any? = null,
        unused10: Boolean,
        unused11: Any? = null,
        unused12: Any? = null,
        unused13: Boolean = false,
    ) {
        ItemLayouts.listItem(Modifier, title, RowDefaults.primaryColors(currentComposer), summary,
            RowDefaults.secondaryColors(currentComposer), trailing, RowDefaults.CONTENT_PADDING, null, leading)
    }

    /** The overflow (more) icon button of a list row; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun overflowButton(onClick: () -> Unit) {
        top.yukonga.miuix.kmp.basic.IconButton(onClick = onClick) {
            top.yukonga.miuix.kmp.basic.Icon(AppIcons.MORE, "\u66f4\u591a", tint = top.yukonga.miuix.kmp.theme.MiuixTheme.colorScheme.onSurfaceSecondary)
        }
    }

    /** The display name of a scrape source key (as the scrape screens name it). */
    @JvmStatic
    fun label(source: String): String = providerName(source)

    /** A list row: [title], [summary] below it, [value] at its end; a tap runs [onClick] (null: not clickable). */
    @JvmStatic
    @Composable
    fun valueRow(title: String, summary: String?, value: String?, onClick: (() -> Unit)?) {
        val styles = LocalTextStyles.current
        val colors = RowDefaults.secondaryColors(currentComposer)
        var rowModifier = Modifier.fillMaxWidth()
        if (onClick != null) rowModifier = rowModifier.clickable(onClick = onClick)
        Row(rowModifier.padding(RowDefaults.CONTENT_PADDING), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = RowDefaults.primaryColors(currentComposer).color, style = styles.main)
                if (!summary.isNullOrEmpty()) Text(summary, color = colors.color, style = styles.body2)
            }
            if (!value.isNullOrEmpty()) Text(value, color = colors.color, style = styles.body2)
        }
    }

    /**
     * A play-history row (ContentLambda 0): [leading] (the cover), [title] with [summary] below it; a tap runs [onClick].
     * Its one call passes false / null / true / the song id for the other arguments; its default mask (106402) does not
     * line up with the arguments it passes, so only the ones the row shows are read: the rest is kept for the call's
     * shape, no effect.
     */
    @JvmStatic
    @Composable
    fun historyRow(
        title: String,
        unused1: Any? = null,
        summary: String?,
        onClick: () -> Unit,
        unused4: Boolean,
        leading: (@Composable () -> Any?)?,
        unused6: Any?,
        unused7: Any?,
        unused8: Any?,
        unused9: Any?,
        unused10: Boolean,
        unused11: String?,
        unused12: Any?,
        unused13: Boolean,
    ) {
        val styles = LocalTextStyles.current
        val colors = RowDefaults.secondaryColors(currentComposer)
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(RowDefaults.CONTENT_PADDING),
            verticalAlignment = Alignment.CenterVertically) {
            if (leading != null) {
                leading()
                androidx.compose.foundation.layout.Spacer(Modifier.padding(start = 12.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(title, color = RowDefaults.primaryColors(currentComposer).color, style = styles.main, maxLines = 1)
                if (!summary.isNullOrEmpty()) Text(summary, color = colors.color, style = styles.body2, maxLines = 1)
            }
        }
    }
}
