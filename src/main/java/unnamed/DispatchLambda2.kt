package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

/** Record blocks by tag; 1 (ObservableSlot.draw) draws the node's content into the layer being recorded. */
class DispatchLambda2(
    private val density: Density,
    private val node: Any,
    private val scope: ContentDrawScope,
    private val tag: Byte,
) : (DrawScope) -> Unit {
    override fun invoke(recording: DrawScope) {
        when (tag.toInt()) {
            1 -> scope.drawContent()
        }
    }
}
