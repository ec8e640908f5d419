/*
 * Moves a volume toward a target value by one of two routes, chosen by kind. Kind 0 waits for the
 * FadeState's pending job and then springs its animatable using the given SpringSpec. Any other
 * kind drives an AnimatableFloat through applyEdit, choosing either a commit edit or a
 * programmatic edit.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.State

class VolumeFader2(
    private val kind: Byte,
    private val source: Any,
    private val volume: Float,
    private val target: Any
) {
    suspend fun run() {
        when (kind) {
            0.toByte() -> {
                // 路线1：等待进行中的任务结束后再执行动画
                val state = source as FadeState
                state.pendingJob?.join()
                state.animatable.animateTo(volume, target as SpringSpec<Float>)
            }
            else -> {
                // 路线2：AnimatableFloat
                val fader = source as AnimatableFloat
                val pendingDelta = fader.pendingDelta
                val animation = fader.animatable

                // The pending delta is read first and then zeroed, so only this call uses it.
                fader.pendingDelta = 0f

                // Nothing happens when the value already equals volume, or when an animation is
                // already running toward volume.
                if ((animation.currentValue() as Number).toFloat() != volume) {
                    if (!(animation.runningState.value as Boolean) || (animation.targetState.value as Number).toFloat() != volume) {
                        val value = (target as State<*>).value as EditValue
                        // With an edit session open and a lower volume, for example current 0.8
                        // and volume 0.5, the edit commits with the negated pending delta; a rise
                        // to 0.9 takes the programmatic route with a delta of 0.
                        if ((fader.activeEditState.value as EditSession?) != null && volume < (animation.currentValue() as Number).toFloat()) {
                            val commitEdit = CommitEdit(value, fader, volume, pendingDelta)
                            applyEdit(fader, EditMode.Commit, -pendingDelta, commitEdit)
                        } else {
                            val programmaticEdit = ProgrammaticEdit(fader, volume, value)
                            applyEdit(fader, EditMode.Programmatic, 0f, programmaticEdit)
                        }
                    }
                }
            }
        }
    }
}
