package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton

/**
 * HELPER: the top bar's navigation icon button (LambdaDispatcher kind 24: 返回 / 打开导航菜单): Miuix IconButton with
 * [icon] described by [contentDescription]. The Java caller passes (onClick, modifier, _, _, description, icon,
 * composer, changed, defaults = 14), so the 2nd to 4th parameters take their defaults; what the 3rd and 4th were is not
 * in the tree (they are kept so the call's shape stays).
 */
object TopBarButtons {
    @JvmStatic
    @Composable
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier? = null,
        extra: Any? = null,
        flag: Boolean = false,
        contentDescription: String?,
        icon: ImageVector,
    ) {
        IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
            Icon(icon, contentDescription)
        }
    }
}
