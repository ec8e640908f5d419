package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// The element's shape: what follows is clipped to it, and its outline is drawn with the stroke.
class ShapeStrokeElement(val shape: Shape, val stroke: ColorStroke) :
    Modifier by Modifier.clip(shape).border(stroke.width.dp, Color(stroke.color.toULong()), shape)
