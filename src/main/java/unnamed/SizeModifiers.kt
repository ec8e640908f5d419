package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** HELPER: foundation-layout size modifiers (SizeKt) under the callers' names; sizes are Dp values passed as float. */
object SizeModifiers {
    /** Modifier.fillMaxSize() */
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxSize() */
    @JvmField
    val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.padding(horizontal, vertical) in dp with the Kotlin default mask (bit 0 horizontal, bit 1 vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if ((mask and 1) != 0) 0.dp else horizontal.dp, vertical = if ((mask and 2) != 0) 0.dp else vertical.dp)

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** widthIn(min, max); bit 1 of mask leaves min unspecified, bit 2 leaves max unspecified (Kotlin defaults). */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** heightIn(min, max); bit 1 of mask leaves min unspecified, bit 2 leaves max unspecified (Kotlin defaults). */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )
}
