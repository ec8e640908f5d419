package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/** HELPER: H = Modifier.aspectRatio(1f) (a square box); i0 / h0 = a diagnostics run's metadata / lyrics sources as text. */
object wn5 {
    @JvmStatic
    fun H(modifier: Modifier): Modifier = modifier.aspectRatio(1f)

    @JvmStatic
    fun i0(sources: List<*>): String = "元数据：" + sources.joinToString("、")

    @JvmStatic
    fun h0(sources: List<*>): String = "歌词：" + sources.joinToString("、")
}
