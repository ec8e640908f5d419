package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/**
 * HELPER: Modifier.blur(radiusX.dp, radiusY.dp) with the default edge treatment (BlurredEdgeTreatment.Rectangle);
 * Java cannot call BlurKt.blur (Dp and BlurredEdgeTreatment are value classes, so its JVM name is mangled).
 */
object DrawModifiers {
    @JvmStatic
    fun blur(modifier: Modifier, radiusX: Float, radiusY: Float): Modifier = modifier.blur(radiusX.dp, radiusY.dp)
}
