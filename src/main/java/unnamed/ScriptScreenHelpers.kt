package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.InfiniteProgressIndicator

/** The icon button sizes ry2.b reads by name (SM 32 / MD 40 / LG 48 dp). */
enum class ButtonSize { SM, MD, LG }

/** A spinner's colours: the ring ([color], packed) and its track ([trackColor], packed; unused by the stand-in ring). */
class SpinnerColors(@JvmField val color: Long, @JvmField val trackColor: Long)

/**
 * HELPER: Spinner = the Miuix indeterminate progress ring (InfiniteProgressIndicator stand-in in stubs/) as the script
 * and source screens call it: modifier, colours, stroke width and size in dp (defaults: theme colour, 2 dp, 20 dp).
 */
object Indicators {
    @JvmStatic
    @Composable
    fun Spinner(modifier: Modifier? = Modifier, colors: SpinnerColors?, strokeWidth: Float = 2f, size: Float = 20f) {
        InfiniteProgressIndicator(
            modifier = modifier ?: Modifier,
            color = colors?.let { Color(it.color.toULong()) } ?: Color.Unspecified,
            size = (if (size > 0f) size else 20f).dp,
            strokeWidth = (if (strokeWidth > 0f) strokeWidth else 2f).dp,
        )
    }
}

/** HELPER: progressColors(color, trackColor) = the spinner colours of the Miuix buttons (packed colours). */
object ButtonsKt {
    @JvmStatic
    @Composable
    fun progressColors(color: Long, trackColor: Long): SpinnerColors = SpinnerColors(color, trackColor)
}

/** HELPER: Icon(imageVector, contentDescription, modifier, tint) = the Miuix Icon stand-in, tint packed (16 = default). */
object IconPainter {
    @JvmStatic
    @Composable
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = 16L) {
        Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}

/**
 * Placeholder icons (PlaceholderIcons' convention: one solid black shape on the 24 x 24 grid) for the icons the script
 * screens name, whose path data is not in this source tree.
 */
object ComposeIcons {
    private fun solid(name: String, path: String): ImageVector =
        ImageVector.Builder(name, 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
            .addPath(pathData = addPathNodes(path), fill = SolidColor(Color(0xFF000000)))
            .build()

    @JvmField
    val Add: ImageVector = solid("Add", "M11 5h2v6h6v2h-6v6h-2v-6h-6v-2h6z")

    @JvmField
    val ChartBar: ImageVector = solid("ChartBar", "M5 12h3v7h-3z M10.5 8h3v11h-3z M16 5h3v14h-3z")
}
