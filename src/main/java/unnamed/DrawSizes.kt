package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke

/** HELPER: Java forms of value-class members: a CacheDrawScope's size packed as two floats; compose's Stroke. */
object DrawSizes {
    /** CacheDrawScope.size, packed (x in the high 32 bits, y in the low 32 bits). */
    @JvmStatic
    fun packed(scope: CacheDrawScope): Long = scope.size.packedValue

    /** Stroke(width, miter, cap, join, pathEffect) with cap/join as their ints (0 butt/miter, 1 round, 2 square/bevel); mask bit 16 = default pathEffect. */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke = Stroke(
        width, miter,
        when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
        if (mask and 16 != 0) null else pathEffect,
    )
}
