package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row of [content] (LayoutUtils.rowLayout, for Java callers): [horizontalArrangement] null = from the start. */
object ContentRows {
    @JvmStatic
    @Composable
    fun rowLayout(
        modifier: Modifier = Modifier,
        horizontalArrangement: Arrangement.Horizontal? = Arrangement.Start,
        content: @Composable RowScope.() -> Unit,
    ) {
        Row(modifier, horizontalArrangement ?: Arrangement.Start, content = content)
    }
}
