// Stand-in for the Miuix library's Icon (top.yukonga.miuix.kmp.basic), which no registry here serves. Written from
// the app's calls only; the default tint comes from the theme stand-in (LocalColors).
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.theme.LocalColors

/** [imageVector] tinted with [tint] (unspecified = the theme's onBackground). */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    Image(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier,
        colorFilter = ColorFilter.tint(tint.takeOrElse { LocalColors.current.onBackground }),
    )
}
