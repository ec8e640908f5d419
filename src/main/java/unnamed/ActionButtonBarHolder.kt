/*
 * Kotlin entry for the player's round icon button: it supplies defaults for the trailing
 * parameters and forwards every argument, in order, to ry2.b.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The player's round icon button (PlayerComposeUtils.PlaybackControls' play / pause): the app's icon button. */
object ActionButtonBarHolder {
    @JvmStatic
    @Composable
    fun ActionButton(
        onClick: () -> Unit,
        icon: ImageVector,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        size: Any? = null,
        enabled: Boolean = true,
        tint: Long = 16L,
        unused7: Any? = null,
    ) {
        // Arguments go through unchanged, so a null modifier is passed on as null.
        ry2.b(onClick, icon, contentDescription, modifier, size, enabled, tint, unused7)
    }
}
