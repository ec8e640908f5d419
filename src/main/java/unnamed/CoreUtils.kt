/*
 * Draws one lyric chunk as a pill-shaped, tappable label in the theme's primary colour, laid out
 * in the direction the DirectionSpec names.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** A clickable badge with a lyric line's singer name (its text when it has none), restarted by ScaledRenderTask. */
@Composable
fun renderBadge(chunk: LyricChunk, onClick: () -> Any?, height: Float, padding: Float, direction: DirectionSpec, alpha: Float) {
    val colors = LocalColors.current
    // The layout direction is provided only to this badge's content, so content around it keeps
    // its own direction.
    CompositionLocalProvider(LocalLayoutDirection provides direction.layoutDirection) {
        // The corner radius is half the height (height 32 gives 16 dp), so both ends are
        // semicircles. Background and clickable come before padding, so the fill and the tap area
        // also cover the horizontal padding.
        Box(
            Modifier.height(height.dp)
                .alpha(alpha)
                .background(colors.primary.copy(alpha = 0.15f), RoundedCornerShape(height.dp / 2))
                .clickable { onClick() }
                .padding(horizontal = padding.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(chunk.meta?.name ?: chunk.text ?: "", color = colors.primary)
        }
    }
}
