package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.extra.SuperBottomSheet
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * The app's action sheet (SheetAction / SheetHeader: "song actions", "download task", ...): a bottom sheet with the
 * title, an optional song header (cover, title, artist · album) and one row per action; a destructive action is
 * shown in the error colour. A click runs the action (each action closes the sheet itself where it should).
 * [flag] is passed by every caller as false (default); its meaning is not in the tree, it is not used.
 */
object ActionSheets {
    @JvmStatic
    @Composable
    fun ActionSheet(
        visible: Boolean,
        onDismiss: () -> Unit,
        title: String,
        actions: List<SheetAction>,
        header: SheetHeader?,
        flag: Boolean = false,
    ) {
        val colors = LocalColors.current
        val styles = LocalTextStyles.current
        SuperBottomSheet(
            visible, colors.surface, 28.dp, 640.dp, colors.windowDimming, colors.outline, {}, Modifier, title, true,
            onDismiss, true, true, false,
        ) {
            Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                if (header != null) {
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        cover(header.coverUri, Modifier, 48.0f, 8.0f, header.title)
                        Column {
                            Text(text = header.title, color = colors.onSurface, style = styles.body1)
                            val line = listOfNotNull(header.artist, header.album).joinToString(" · ")
                            if (line.isNotEmpty()) {
                                Text(text = line, color = colors.onSurfaceSecondary, style = styles.footnote1)
                            }
                        }
                    }
                }
                for (action in actions) {
                    Text(
                        text = action.label,
                        color = if (action.destructive) colors.error else colors.onSurface,
                        style = styles.body1,
                        modifier = Modifier.fillMaxWidth().clickable { action.onClick.invoke() }
                            .padding(horizontal = 16.dp, vertical = 14.dp),
                    )
                }
            }
        }
    }
}
