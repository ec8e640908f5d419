package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** HELPER: decorate = a surface's look: shadow of the elevation (dp), background colour (packed) and clip, all in the shape. */
object MeasureDraw {
    @JvmStatic
    fun decorate(elevation: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.shadow(elevation.dp, shape, clip = false).background(Color(color.toULong()), shape).clip(shape)
}
