package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * HELPER: a = animateColorAsState on a packed Color long (Java cannot call the mangled
 * animateColorAsState-euL9pac). Called as a(target, spec, label, composer, changed, defaults):
 * defaults bit 1 = spec left to its default (spring(), the library's default), bit 2 = default label;
 * no caller passes a finished listener.
 */
object fy5 {
    @JvmStatic
    @Composable
    fun a(
        targetValue: Long,
        animationSpec: AnimationSpec<*>? = null,
        label: String = "ColorAnimation",
    ): State<Color> = animateColorAsState(
        Color(targetValue.toULong()),
        @Suppress("UNCHECKED_CAST") (animationSpec as AnimationSpec<Color>?) ?: spring(),
        label = label,
    )
}
