package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

// Graphics-layer block; tag 0 scales the layer on both axes by the animated value of the state.
class ScaleLayerBlock(val state: State<*>, val tag: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val scale = (state.value as Number).toFloat()
        scope.scaleX = scale
        scope.scaleY = scale
    }
}
