// Kept out of the build: library bodies moved verbatim from PlaybackTaskCoroutine.kt (R8 merged them
// into the app's suspend-lambda holder; the Kotlin file writes each case as a function). Nothing in the tree calls them
// (grep -w playbackMagnifierLoop / playbackPointerHandler). Checked with javap -p -c:
//   playbackMagnifierLoop  = androidx.compose.foundation.MagnifierNode$onAttach$1 (foundation 1.9.4: drawSignalChannel.receive(),
//                            magnifier != null -> withFrameMillis { }, magnifier.updateContent(), forever)
//   playbackPointerHandler = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$onPointerEvent$1
//                            (with(pointerInputEventHandler) { invoke() }; the impl class is internal)
//   playbackIdleTimeout    = io.ktor.network.util.Timeout$initTimeoutJob$1 (ktor-network 3.3.3: isStarted == 0 -> lastActivityTime
//                            = clock(), remaining = lastActivityTime + timeoutMs - clock(), delay(remaining); its only creator
//                            IdleTimeout.java (kind 0) is a kept-out copy of ktor's Timeout)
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

// ---- PlaybackTaskCoroutine.kt lines 10-29 (moved verbatim; playbackIdleTimeout) ----
internal suspend fun IdleTimer.playbackIdleTimeout() {
    try {
        while (true) {
            // Before start, the activity time keeps tracking now, so the countdown only begins
            // once started.
            if (isStarted == 0) {
                lastActivityTime = clock()
            }
            val remaining = lastActivityTime + timeoutMillis - clock()
            if (remaining <= 0L && isStarted != 0) {
                yieldToOthers()
                onTimeout()
                break
            }
            delay(remaining)
        }
    } catch (e: Throwable) {
        // Any failure, cancellation included, ends the timer without being rethrown
    }
}
