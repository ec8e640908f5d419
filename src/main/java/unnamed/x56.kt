package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** HELPER: g = Modifier.clip to a rounded-corner shape of the given radius (dp), composable as its callers call it. */
object x56 {
    @JvmStatic
    @Composable
    fun g(modifier: Modifier, radius: Float): Modifier = modifier.clip(RoundedCornerShape(radius.dp))
}
