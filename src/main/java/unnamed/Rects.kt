package unnamed

import androidx.compose.ui.geometry.Rect

// Java-callable Rect members whose Offset results are mangled; Offsets are packed longs
// (x in the high 32 bits, y in the low 32 bits, as float bits).
object Rects {
    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun center(rect: Rect): Long = pack((rect.left + rect.right) / 2f, (rect.top + rect.bottom) / 2f)

    @JvmStatic
    fun topLeft(rect: Rect): Long = pack(rect.left, rect.top)

    @JvmStatic
    fun translate(rect: Rect, offset: Long): Rect =
        rect.translate(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt()))
}
