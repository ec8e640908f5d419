package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton

/**
 * HELPER: b = an icon button (Miuix IconButton + Icon stand-ins in stubs/): onClick, icon, contentDescription,
 * modifier, size (the app's SM/MD/LG size enum, read by its constant name: button 32/40/48 dp, icon 18/22/26 dp;
 * default MD), enabled, tint (packed Color; default = the icon's default tint), and one more argument the callers
 * never pass (no effect). Defaults mask bits 3-7 in that order. a = Miuix IconButton(onClick, modifier, ..., content)
 * with the callers' own content lambda; arguments 2-4 are always left at their defaults (mask bits 1-4), so what they
 * select is not known from the calls: kept for the call's shape, no effect (content returns Any? so that Java can
 * pass a ComposableLambdaImpl).
 */
object ry2 {
    @JvmStatic
    @Composable
    fun b(
        onClick: () -> Unit,
        icon: ImageVector,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        size: Any? = null,
        enabled: Boolean = true,
        tint: Long = 16L,
        unused7: Any? = null,
    ) {
        val (button, iconSize) = when ((size as? Enum<*>)?.name) {
            "SM" -> 32 to 18
            "LG" -> 48 to 26
            else -> 40 to 22
        }
        IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled, minHeight = button.dp,
            minWidth = button.dp) {
            Icon(icon, contentDescription, Modifier.size(iconSize.dp), Color(tint.toULong()))
        }
    }

    @JvmStatic
    @Composable
    fun a(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        unused2: Any? = null,
        flag3: Boolean = false,
        unused4: Any? = null,
        content: @Composable () -> Any?,
    ) {
        IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
            content()
        }
    }
}
