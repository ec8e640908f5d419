package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import top.yukonga.miuix.kmp.basic.SmallTitle

/**
 * HELPER: m = Modifier.background(color, shape) with the colour as a packed Color long; f = Miuix SmallTitle(text)
 * (stand-in in stubs/); b = foundation FlowRow(modifier, horizontalArrangement, verticalArrangement,
 * itemVerticalAlignment, maxItemsInEachRow, maxLines, content) with its defaults; its content returns Any? so
 * that Java can pass a ComposableLambdaImpl (a Function3 returning Object) (f and b added by HH).
 */
open class kr6 protected constructor() {
    companion object {
        @JvmStatic
        fun m(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

        @JvmStatic
        @Composable
        fun f(text: String) {
            SmallTitle(text)
        }

        @OptIn(ExperimentalLayoutApi::class)
        @JvmStatic
        @Composable
        fun b(
            modifier: Modifier = Modifier,
            horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
            verticalArrangement: Arrangement.Vertical = Arrangement.Top,
            itemVerticalAlignment: Alignment.Vertical = Alignment.Top,
            maxItemsInEachRow: Int = Int.MAX_VALUE,
            maxLines: Int = Int.MAX_VALUE,
            content: @Composable FlowRowScope.() -> Any?,
        ) {
            FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines) {
                content()
            }
        }
    }
}
