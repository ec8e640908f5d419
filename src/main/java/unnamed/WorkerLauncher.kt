package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The Miuix basic Icon(imageVector, contentDescription, modifier, tint) the callers use (the Miuix library is not on
 * the class path). The tint is a packed Color (Color.value); its default (mask bit 0x8) is Color.Unspecified, which
 * draws the vector's own colours. Called from Java as icon(vector, description, modifier, tint, composer, changed, mask).
 */
object WorkerLauncher {
    @JvmStatic
    @Composable
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = Color.Unspecified.value.toLong(),
    ) {
        val painter = rememberVectorPainter(imageVector)
        val tintColor = Color(tint.toULong())
        val colorFilter = remember(tint) { if (tintColor == Color.Unspecified) null else ColorFilter.tint(tintColor) }
        val semantics = if (contentDescription != null) {
            Modifier.semantics {
                this.contentDescription = contentDescription
                this.role = Role.Image
            }
        } else {
            Modifier
        }
        // A painter without an intrinsic size (or an infinite one) gets the default 24 dp icon size.
        val intrinsic = painter.intrinsicSize
        val defaultSize = if (intrinsic == Size.Unspecified || (intrinsic.width.isInfinite() && intrinsic.height.isInfinite())) {
            Modifier.size(24.dp)
        } else {
            Modifier
        }
        Box(modifier.then(defaultSize).paint(painter, colorFilter = colorFilter, contentScale = ContentScale.Fit).then(semantics))
    }

    /** The same icon from a painter, without defaults; DeferredCallAction restarts it. */
    @JvmStatic
    @Composable
    fun render(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
        val tintColor = Color(tint.toULong())
        val colorFilter = remember(tint) { if (tintColor == Color.Unspecified) null else ColorFilter.tint(tintColor) }
        val semantics = if (contentDescription != null) {
            Modifier.semantics {
                this.contentDescription = contentDescription
                this.role = Role.Image
            }
        } else {
            Modifier
        }
        val intrinsic = painter.intrinsicSize
        val defaultSize = if (intrinsic == Size.Unspecified || (intrinsic.width.isInfinite() && intrinsic.height.isInfinite())) {
            Modifier.size(24.dp)
        } else {
            Modifier
        }
        Box(modifier.then(defaultSize).paint(painter, colorFilter = colorFilter, contentScale = ContentScale.Fit).then(semantics))
    }
}
