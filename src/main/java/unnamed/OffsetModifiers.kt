package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * HELPER: Modifier.offset(x.dp, y.dp) (Java cannot call OffsetKt.offset: it takes the Dp value class, so its JVM name
 * is mangled); offsetDefaults takes the Kotlin default mask of offset(x = 0.dp, y = 0.dp): bit 0x1 x, bit 0x2 y.
 */
object OffsetModifiers {
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    @JvmStatic
    fun offsetDefaults(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 0x1 != 0) 0.dp else x.dp, if (mask and 0x2 != 0) 0.dp else y.dp)
}
