package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle

/** SongListLambda's composable (no file holds it): a plain form over its parameters. */
object SongListContent {
    /** A button ([enabled], [onClick], [colors]) holding a column at [alpha]: each item as text in [style], then [content]. */
    @JvmStatic
    @Composable
    fun render(
        enabled: Boolean, onClick: () -> Unit, modifier: Modifier, colors: ButtonColors, contentModifier: Modifier,
        duration: Long, alpha: Float, items: List<*>, style: TextStyle, content: @Composable () -> Any?,
    ) {
        Button(onClick, modifier, enabled, colors = colors) {
            Column(contentModifier.alpha(alpha)) {
                items.forEach { Text(it.toString(), style = style) }
                content()
            }
        }
    }
}
