package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** Draws a vector icon with a tint, without a content description. */
object IconUtils {
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, modifier: Modifier, tint: TintColor) {
        Image(rememberVectorPainter(imageVector), null, modifier, colorFilter = tint.filter)
    }
}
