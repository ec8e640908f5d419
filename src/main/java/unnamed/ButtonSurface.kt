package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/**
 * The button ButtonBodyLambda restarts (through ButtonComposable.render): [content] in a box with [elevation] dp of
 * shadow and [border] (none when null), clickable while [enabled]. [shape] is the merged LazyMapSource (tag 14 in the
 * build), which holds no outline, so the box keeps the default rectangle.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ButtonSurface(
    enabled: Boolean,
    modifier: Modifier,
    shape: LazyMapSource?,
    border: BorderStroke?,
    onClick: () -> Any?,
    elevation: Float,
    content: @Composable () -> Any?,
) {
    var boxModifier = modifier.shadow(elevation.dp)
    if (border != null) boxModifier = boxModifier.border(border)
    Box(boxModifier.clickable(enabled = enabled) { onClick() }, propagateMinConstraints = true) {
        content()
    }
}
