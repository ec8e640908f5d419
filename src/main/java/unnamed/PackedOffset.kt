package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * HELPER: Offset operations on packed Offset longs: add = plus, subtract = minus, equalsPacked = ==,
 * packedToString = toString, times = Offset * factor.
 */
object PackedOffset {
    @JvmStatic
    fun add(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

    @JvmStatic
    fun times(offset: Long, factor: Float): Long = (Offset(offset) * factor).packedValue

    @JvmStatic
    fun subtract(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue

    @JvmStatic
    fun equalsPacked(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

    @JvmStatic
    fun packedToString(offset: Long): String = Offset(offset).toString()
}
