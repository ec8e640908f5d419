package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Merged draw lambda; tag 0 = AnimationEffect's path: topLeft -> middle -> end of [geometry] drawn with [stroke].
 * The colour is the Color held by [customColorHex] (ASSUMED: the first commit does not state which state colours
 * the path; the other states and [flags] are kept as passed).
 */
class ShadowSpec(
    private val updated: State<*>,
    private val status: State<*>,
    private val highlight: State<*>,
    private val errorMessage: State<*>,
    private val currentSong: State<*>,
    private val customColorHex: State<*>,
    private val flags: FlagHolder,
    private val geometry: PathGeometry,
    private val stroke: Stroke,
    private val tag: Byte,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val path = Path()
        val a = Offset(Float.fromBits((geometry.topLeft shr 32).toInt()), Float.fromBits(geometry.topLeft.toInt()))
        val b = Offset(Float.fromBits((geometry.middle shr 32).toInt()), Float.fromBits(geometry.middle.toInt()))
        val c = Offset(Float.fromBits((geometry.end shr 32).toInt()), Float.fromBits(geometry.end.toInt()))
        path.moveTo(a.x, a.y)
        path.lineTo(b.x, b.y)
        path.lineTo(c.x, c.y)
        scope.drawPath(path, customColorHex.value as Color, style = stroke)
    }
}
