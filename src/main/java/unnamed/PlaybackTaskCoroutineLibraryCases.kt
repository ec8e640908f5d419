// Kept out of the build (S6-KEEPA, S3 rule 3): library bodies moved verbatim from PlaybackTaskCoroutine.kt (R8 merged them
// into the app's suspend-lambda holder; the Kotlin file writes each case as a function). Nothing in the tree calls them
// (grep -w playbackMagnifierLoop / playbackPointerHandler). Checked with javap -p -c:
//   playbackMagnifierLoop  = androidx.compose.foundation.MagnifierNode$onAttach$1 (foundation 1.9.4: drawSignalChannel.receive(),
//                            magnifier != null -> withFrameMillis { }, magnifier.updateContent(), forever)
//   playbackPointerHandler = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$onPointerEvent$1
//                            (with(pointerInputEventHandler) { invoke() }; the impl class is internal)
// Original line numbers before each block; this file is a record and does not compile.
package unnamed

// ---- PlaybackTaskCoroutine.kt line 3 (moved verbatim; import used only by the moved functions) ----
import android.widget.Magnifier
// ---- PlaybackTaskCoroutine.kt line 5 (moved verbatim; import used only by the moved functions) ----
import androidx.compose.runtime.withFrameMillis
// ---- PlaybackTaskCoroutine.kt line 7 (moved verbatim; import used only by the moved functions) ----
import androidx.compose.ui.input.pointer.PointerInputEventHandler
// ---- PlaybackTaskCoroutine.kt line 12 (moved verbatim; import used only by the moved functions) ----
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode

// ---- PlaybackTaskCoroutine.kt lines 35-44 (moved verbatim; playbackMagnifierLoop) ----
internal suspend fun MagnifierState.playbackMagnifierLoop(): Nothing {
    while (true) {
        drawSignals?.receive()
        if (platformMagnifier != null) {
            // Waiting one frame lets the magnifier update after the new content is drawn.
            withFrameMillis { }
            platformMagnifier?.let { (it.magnifier as Magnifier).update() }
        }
    }
}

// ---- PlaybackTaskCoroutine.kt lines 63-68 (moved verbatim; playbackPointerHandler) ----
internal suspend fun SuspendingPointerInputModifierNode.playbackPointerHandler() {
    val handler: PointerInputEventHandler = pointerInputEventHandler
    with(handler) {
        this@playbackPointerHandler.invoke()
    }
}
