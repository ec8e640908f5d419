package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * HELPER: Arrangement.spacedBy(space.dp). Callers wrote its inlined form `new Arrangement.SpacedAligned(space, true,
 * <tag-7 lambda>)` (the SpacedAligned constructor is private and the tag-7 lambda is spacedBy's Start alignment);
 * Java cannot call spacedBy itself (it takes the Dp value class, so its JVM name is mangled).
 */
object Spacings {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Arrangement.spacedBy(space.dp, alignment) (a Column's spaced arrangement placed by a vertical alignment). */
    @JvmStatic
    fun spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)

    /** Arrangement.spacedBy(space.dp, alignment) (a Row's spaced arrangement placed by a horizontal alignment). */
    @JvmStatic
    fun spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)
}
