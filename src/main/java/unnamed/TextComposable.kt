package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The settings row DownloadSectionLambda kind 0 draws ("下载我喜欢"; the first commit's R8-merged holder of that name is not
 * in the tree, its other members have no caller in the build). Written from its only call: a title, a summary below it and
 * trailing content (a RowScope composable: the row's button), laid out as the settings list items (ItemLayouts.listItem).
 * The call passes false / null for arguments 4 and 7 and leaves 1, 3, 5 and 8-13 at their defaults (mask 130858), so what
 * those select is not known from it: kept for the call's shape, no effect ([leading] is dropped as the default mask says).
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
        leading: Any? = null,
        trailing: Any?,
        unused7: Any?,
        unused8: Any? = null,
        unused9: Any? = null,
        unused10: Boolean = false,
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
}
