package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * LayoutUtils.rowLayout, for Java callers: [content] in a BoxWithConstraints, with its [SizedScope] (the width the
 * box may take); [contentAlignment] null = top start. The home chart rows (ComposableLambda2) lay out their cards in it.
 */
object ContentRows {
    @JvmStatic
    @Composable
    fun rowLayout(
        modifier: Modifier = Modifier,
        contentAlignment: Alignment? = Alignment.TopStart,
        content: @Composable SizedScope.() -> Unit,
    ) {
        BoxWithConstraints(modifier, contentAlignment ?: Alignment.TopStart) {
            SizedScope(this).content()
        }
    }
}
