package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The icons Streams reads as AppIcons.CHEVRON_RIGHT / REFRESH / ARROW_LEFT (AppIcons has no such fields). The app's
 * icons are Tabler outline icons, so these are the Tabler "chevron-right", "refresh" and "arrow-left" path strings
 * (@tabler/icons 3.56.0, MIT) with AppIcons' recipe: 24 x 24, transparent fill, opaque black stroke of width 2 with
 * round caps and joins. Each is built on its first use and kept.
 */
object StreamIcons {
    private fun outline(name: String, vararg paths: String): ImageVector {
        val builder = ImageVector.Builder(name, 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
        for (path in paths) {
            builder.addPath(
                pathData = addPathNodes(path),
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            )
        }
        return builder.build()
    }

    @JvmStatic
    val chevronRight: ImageVector by lazy { outline("chevron-right", "M9 6l6 6l-6 6") }

    @JvmStatic
    val refresh: ImageVector by lazy {
        outline("refresh", "M20 11a8.1 8.1 0 0 0 -15.5 -2m-.5 -4v4h4", "M4 13a8.1 8.1 0 0 0 15.5 2m.5 4v-4h-4")
    }

    @JvmStatic
    val arrowLeft: ImageVector by lazy { outline("arrow-left", "M5 12l14 0", "M5 12l6 6", "M5 12l6 -6") }
}
