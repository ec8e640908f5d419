package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * HELPER: the LayoutCoordinates members whose JVM names are mangled (value-class Offset/IntSize/Matrix), for Java callers.
 * Offsets and sizes travel as the packed longs the callers already use: x (or width) in the high 32 bits, y (or height)
 * in the low 32 bits; Offset halves are float bits, IntSize halves are ints.
 */
object CoordinatesOps {
    private fun offset(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

    private fun pack(offset: Offset): Long =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** LayoutCoordinates.size, packed width/height. */
    @JvmStatic
    fun size(coordinates: LayoutCoordinates): Long {
        val size = coordinates.size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }

    /** LayoutCoordinates.localToRoot(relativeToLocal). */
    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates, relativeToLocal: Long): Long =
        pack(coordinates.localToRoot(offset(relativeToLocal)))

    /** LayoutCoordinates.localPositionOf(source, relativeToSource, includeMotionFrameOfReference). */
    @JvmStatic
    fun localPositionOf(
        coordinates: LayoutCoordinates,
        source: LayoutCoordinates,
        relativeToSource: Long,
        includeMotionFrameOfReference: Boolean,
    ): Long = pack(coordinates.localPositionOf(source, offset(relativeToSource), includeMotionFrameOfReference))

    /** LayoutCoordinates.transformToScreen(matrix): the matrix values are changed in place. */
    @JvmStatic
    fun transformToScreen(coordinates: LayoutCoordinates, matrix: FloatArray) {
        coordinates.transformToScreen(Matrix(matrix))
    }
}
