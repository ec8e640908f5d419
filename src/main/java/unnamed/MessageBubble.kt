package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** ContentLambda kind 22 (the body of ComposeBlockLambda case 28's fading message): the text [text] holds on a [shape]d surface. */
object MessageBubble {
    @JvmStatic
    @Composable
    fun show(shape: Shape, text: MutableState<*>) {
        val colors = LocalColors.current
        Box(Modifier.background(colors.surfaceContainer, shape).padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(text.value?.toString().orEmpty(), color = colors.onSurface, style = LocalTextStyles.current.body2)
        }
    }
}
