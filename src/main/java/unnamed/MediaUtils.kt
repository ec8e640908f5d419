package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.InfiniteProgressIndicator

/** The spinning progress ring of the save row and the artist picker (Miuix InfiniteProgressIndicator, stand-in in stubs/). */
object MediaUtils {
    /** colors null = the theme's ring colour; strokeWidth and size in dp. */
    @JvmStatic
    @Composable
    fun AnimatedIndicator(modifier: Modifier? = Modifier, colors: IndicatorColors?, strokeWidth: Float = 2f, size: Float = 20f) {
        InfiniteProgressIndicator(
            modifier = modifier ?: Modifier,
            color = if (colors != null) Color(colors.foreground.toULong()) else Color.Unspecified,
            size = size.dp,
            strokeWidth = strokeWidth.dp,
        )
    }
}
