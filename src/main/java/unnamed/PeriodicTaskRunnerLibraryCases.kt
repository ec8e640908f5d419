// Kept out of the build (keep-out table of the README): library bodies moved verbatim from PeriodicTaskRunner.kt;
// nothing in the tree creates PeriodicTaskRunner. They are compose-foundation's CombinedClickableNode long-press jobs
// (owner = the node, T = onLongClick, U = hapticFeedbackEnabled; a(0) = performHapticFeedback(LongPress)): delay the
// LocalViewConfiguration's longPressTimeoutMillis, call onLongClick, the haptic, then mark the press handled and drop
// its job and state (kind 0: a key press, kind 1: the other press). javap of the foundation here (1.9.4)
// `CombinedClickableNode$onClickKeyDownEvent$1` is the body PeriodicTaskRunner keeps (delay, onLongClick); kinds 0 and
// 1 are that job as a later foundation writes it, with the haptic and the handled flag in the job.
// Original line ranges before each block; this file is a record and does not compile.
package unnamed

// ---- PeriodicTaskRunner.kt lines 8 and 10 (moved verbatim; imports used only by the moved kinds) ----
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback

class PeriodicTaskRunnerLibraryCases {
// ---- PeriodicTaskRunner.kt lines 35-60 (moved verbatim; kind 0) ----
            0.toByte() -> {
                // First entry waits for the delay read from the owner's ViewConfiguration. started is set before
                // suspending, so the resumed call skips the wait and only checks the result.
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    val delayMillis = (hl4.j(owner, LocalViewConfiguration) as ViewConfiguration).longPressTimeoutMillis
                    started = true
                    if (hl4.k(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                owner.T?.invoke()
                // the LongPress haptic a(0) is called only when the owner's U flag is set.
                if (owner.U) {
                    (hl4.j(owner, LocalHapticFeedback) as HapticFeedback).a(0)
                }
                owner.b0 = true
                // cancel(null) is called before the reference is dropped, so the old value still
                // receives it.
                owner.Z?.cancel(null)
                owner.Z = null
                owner.Y = null
                return unit
            }
// ---- PeriodicTaskRunner.kt lines 61-81 (moved verbatim; kind 1) ----
            1.toByte() -> {
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    val delayMillis = (hl4.j(owner, LocalViewConfiguration) as ViewConfiguration).longPressTimeoutMillis
                    started = true
                    if (hl4.k(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                owner.T?.invoke()
                if (owner.U) {
                    (hl4.j(owner, LocalHapticFeedback) as HapticFeedback).a(0)
                }
                owner.i0 = true
                owner.g0?.cancel(null)
                owner.g0 = null
                owner.f0 = null
                return unit
            }
}
