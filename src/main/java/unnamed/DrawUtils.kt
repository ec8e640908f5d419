package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.toIntSize

/**
 * HELPER (alias name kept): DrawScope / DrawContext calls whose JVM names are mangled (Offset, Size, BlendMode and
 * ClipOp are value classes), so Java cannot call them. The `mask` arguments are the Kotlin default masks of the
 * first commit's `$default` calls: a set bit means "use the parameter's default".
 */
object DrawUtils {
    /** drawRect(brush, topLeft, size, alpha, style, blendMode) with defaults by mask (bit 1 topLeft .. bit 6 blendMode). */
    @JvmStatic
    fun a0(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
        val tl = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
        val sz = if (mask and 4 != 0) sizeMinusOffset(scope.size, tl) else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        scope.drawRect(
            brush = brush,
            topLeft = tl,
            size = sz,
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            style = if (mask and 16 != 0 || style == null) Fill else style,
            colorFilter = null,
            blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendModeOf(blendMode),
        )
    }

    /**
     * drawRect(color, topLeft, size, alpha, style) with defaults by mask (bit 1 topLeft, bit 3 alpha, bit 4 style); the
     * size is always the default (what is left of the draw size after topLeft) and colorFilter/blendMode are the
     * defaults: every first-commit call passes mask 126 (all but the colour).
     */
    @JvmStatic
    fun q(alpha: Float, mask: Int, color: Long, topLeft: Long, scope: DrawScope, style: DrawStyle?) {
        val tl = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
        scope.drawRect(
            color = Color(color.toULong()),
            topLeft = tl,
            size = sizeMinusOffset(scope.size, tl),
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            style = if (mask and 16 != 0 || style == null) Fill else style,
        )
    }

    /** DrawContext.size as its packed long. */
    @JvmStatic
    fun size(context: DrawContext): Long = packedSize(context.size)

    /** DrawScope.size as its packed long. */
    @JvmStatic
    fun size(scope: DrawScope): Long = packedSize(scope.size)

    /** Size.toIntSize() of a packed Size, as the packed IntSize (IntSizeKt.toIntSize-uvyYCjk is mangled). */
    @JvmStatic
    fun toIntSize(size: Long): Long {
        val intSize = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())).toIntSize()
        return (intSize.width.toLong() shl 32) or (intSize.height.toLong() and 0xFFFFFFFFL)
    }

    /** transform.clipRect(left, top, right, bottom, clipOp) with the ClipOp as its int (0 Difference, 1 Intersect). */
    @JvmStatic
    fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }

    /** transform.clipPath(path) with the default ClipOp.Intersect. */
    @JvmStatic
    fun clipPath(transform: DrawTransform, path: Path) {
        transform.clipPath(path, ClipOp.Intersect)
    }

    /** The finally part of DrawScope.withTransform: canvas.restore(), then the saved size back. */
    @JvmStatic
    fun restore(context: DrawContext, savedSize: Long) {
        context.canvas.restore()
        context.size = Size(Float.fromBits((savedSize shr 32).toInt()), Float.fromBits(savedSize.toInt()))
    }

    private fun packedSize(size: Size): Long =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun sizeMinusOffset(size: Size, offset: Offset): Size = Size(size.width - offset.x, size.height - offset.y)

    private fun blendModeOf(value: Int): BlendMode = when (value) {
        0 -> BlendMode.Clear
        1 -> BlendMode.Src
        2 -> BlendMode.Dst
        3 -> BlendMode.SrcOver
        else -> DrawScope.DefaultBlendMode
    }
}
