package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The dock's glass surface: the container colour laid over what is behind at the given percent opacity.
object GlassEffects {
    @JvmStatic
    @Composable
    fun glassSurface(modifier: Modifier, color: Long, opacity: Float): Modifier =
        modifier.background(Color(color.toULong()).copy(alpha = opacity / 100f))
}
