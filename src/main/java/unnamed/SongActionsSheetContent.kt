@file:JvmName("SongActionsSheetContent")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * PlayerHelpers.SongActionsSheet (ComposableContent3 is its restart lambda; the parameter names are that lambda's
 * fields). While [visible]: the song row ([content] first, then [title], [subtitle] and [description], [tag] at the
 * end; a tap runs [onClick], a long press [onLongClick] while [enabled]; tinted when [selected]; [onFocus] when it
 * gains focus; read out as [contentDescription]) and, when [expanded], the [options] under it, drawn as the app's
 * action sheet draws its rows (a SheetAction runs its own click; anything else is its text).
 * [leadingIcon], [trailingIcon], [onSelect] and [modifier] are taken as the restart lambda hands them on; no line
 * of the tree says what they do, so nothing here calls them.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SongActionsSheet(
    title: String?,
    options: List<*>?,
    subtitle: String?,
    enabled: Boolean,
    onClick: (() -> Any?)?,
    content: (@Composable () -> Unit)?,
    leadingIcon: ((Any?) -> Any?)?,
    trailingIcon: ((Any?) -> Any?)?,
    tag: String?,
    onLongClick: (() -> Any?)?,
    onFocus: (() -> Any?)?,
    expanded: Boolean,
    onSelect: (() -> Any?)?,
    selected: Boolean,
    description: String?,
    contentDescription: String?,
    visible: Boolean,
    modifier: ((Any?) -> Any?)?,
) {
    if (!visible) return
    val colors = LocalColors.current
    val styles = LocalTextStyles.current
    Column(Modifier.fillMaxWidth()) {
        var rowModifier = Modifier.fillMaxWidth()
        if (selected) rowModifier = rowModifier.background(colors.primary.copy(alpha = 0.08f))
        Row(
            rowModifier
                .onFocusChanged { if (it.isFocused) onFocus?.invoke() }
                .semantics { if (contentDescription != null) this.contentDescription = contentDescription }
                .combinedClickable(enabled = enabled, onLongClick = onLongClick?.let { { it(); Unit } }) { onClick?.invoke() }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content?.invoke()
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text(title.orEmpty(), color = colors.onSurface, style = styles.body1, maxLines = 1)
                if (!subtitle.isNullOrEmpty()) Text(subtitle, color = colors.onSurfaceSecondary, style = styles.footnote1, maxLines = 1)
                if (!description.isNullOrEmpty()) Text(description, color = colors.onSurfaceSecondary, style = styles.footnote1)
            }
            if (!tag.isNullOrEmpty()) Text(tag, Modifier.padding(start = 8.dp), color = colors.onSurfaceSecondary, style = styles.footnote1)
        }
        if (expanded) {
            for (option in options.orEmpty()) {
                if (option is SheetAction) {
                    Text(
                        text = option.label,
                        color = if (option.destructive) colors.error else colors.onSurface,
                        style = styles.body1,
                        modifier = Modifier.fillMaxWidth().clickable { option.onClick.invoke() }
                            .padding(horizontal = 16.dp, vertical = 14.dp),
                    )
                } else {
                    Text(option.toString(), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
                        color = colors.onSurface, style = styles.body1)
                }
            }
        }
    }
}
