package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color

/** UiHelpers.StyledText's body (no file holds it): a plain composable over its parameters. */
object StyledTexts {
    /** A column at [alpha]: [text] in [textColor], [fontName] as a second line, then [shadow]'s content. */
    @JvmStatic
    @Composable
    fun StyledText(
        text: String, textColor: Long, fontName: String, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        baselineShift: Long, softWrap: Boolean, textStyle: Animatable<*, *>, fontWeight: MutableIntState,
        onTextLayout: () -> Unit, singleLine: Boolean, modifier: Modifier, alpha: Float, shadow: @Composable () -> Any?,
    ) {
        Column(modifier.alpha(alpha)) {
            Text(text, color = Color(textColor.toULong()), softWrap = softWrap, maxLines = if (singleLine) 1 else Int.MAX_VALUE)
            Text(fontName)
            shadow()
        }
    }
}
