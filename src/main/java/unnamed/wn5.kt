package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/** HELPER: H = Modifier.aspectRatio(1f) (a square box). */
object wn5 {
    @JvmStatic
    fun H(modifier: Modifier): Modifier = modifier.aspectRatio(1f)
}
