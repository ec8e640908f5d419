package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** The scope of ContentRows.rowLayout's content: its BoxWithConstraintsScope, with the box's maximum width in dp. */
data class SizedScope(private val scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    fun getWidth(): Float = scope.maxWidth.value
}
