package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** The pointer handlers of the full-size blocking boxes (ComposeScreenLambda 0-2): each swallows its gesture. */
object PointerHandlers {
    @JvmField
    val DRAG = PointerInputEventHandler { detectDragGestures { change, _ -> change.consume() } }

    @JvmField
    val TAP = PointerInputEventHandler { detectTapGestures { } }

    @JvmField
    val PRESS = PointerInputEventHandler { detectTapGestures(onPress = { }) }
}
