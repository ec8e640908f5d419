// Stand-in for the Miuix library's InfiniteProgressIndicator (top.yukonga.miuix.kmp.basic), which no registry here
// serves. Written from the app's calls only; the colour comes from the theme stand-in (LocalColors).
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalColors

/** A spinning indeterminate progress ring of [size] (default: the theme's onSurfaceSecondary colour). */
@Composable
fun InfiniteProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    size: Dp = 20.dp,
    strokeWidth: Dp = 2.dp,
) {
    CircularProgressIndicator(
        modifier = modifier.size(size),
        color = color.takeOrElse { LocalColors.current.onSurfaceSecondary },
        strokeWidth = strokeWidth,
    )
}
