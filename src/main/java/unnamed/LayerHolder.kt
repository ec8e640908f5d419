package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates

/** What ObservableSlot publishes: the coordinates it was last placed at and the layer it records its content into. */
class LayerHolder(@JvmField val layer: GraphicsLayer) {
    @JvmField
    val coordinates: MutableState<LayoutCoordinates?> = mutableStateOf(null)
}
