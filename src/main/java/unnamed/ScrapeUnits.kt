package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.dp

/**
 * HELPER: value-class members Java cannot call by name (mangled JVM names): the window's container size
 * (WindowInfo.containerSize, an IntSize packed as width << 32 | height) and CornerRadius.toString() of a packed
 * CornerRadius, and PaddingValues(start, top, end, bottom) from Dp floats (its JVM name is mangled).
 */
object ScrapeUnits {
    @JvmStatic
    fun containerSize(info: WindowInfo): Long {
        val size = info.containerSize
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun cornerRadiusToString(packed: Long): String = CornerRadius(packed).toString()

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
