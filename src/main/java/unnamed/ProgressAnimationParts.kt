package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.mutableFloatStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The pieces ProgressAnimationLambda calls. Its suspend calls pass the continuation and the default mask explicitly
// (`animator.animateTo(0f, tween(150), null, this, 12)`); the functions below take that form and run the library's
// suspend function with it, as LxSourceSyncParts does.

/** Throws the exception a failed Result value holds (`throwOnFailure(result)` in the hand-written suspend lambdas). */
fun throwOnFailure(result: Any?) {
    ResultUtils.throwOnFailure(result)
}

/** Animatable.animateTo to [targetValue] with [animationSpec] (initial velocity and end block at their defaults), explicit continuation. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Animatable<Float, AnimationVector1D>.animateTo(
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
    initialVelocity: Float?,
    continuation: Continuation<*>,
    mask: Int,
): Any? = (suspend { animateTo(targetValue, animationSpec) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** androidx animate from [initialValue] to [targetValue] (initial velocity 0), each frame handed to [block], explicit continuation. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun animate(
    initialValue: Float,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
    block: (Float, Float) -> Unit,
    continuation: Continuation<*>,
    mask: Int,
): Any? = (suspend { androidx.compose.animation.core.animate(initialValue, targetValue, 0f, animationSpec, block) })
    .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** The progress ProgressAnimationLambda animates: read with currentValue(), set by ProgressUpdater. */
class ProgressState {
    private val progress = mutableFloatStateOf(0f)

    fun currentValue(): Float = progress.floatValue

    fun update(value: Float) {
        progress.floatValue = value
    }
}

/** The animate block of ProgressAnimationLambda (tags 0 and 1, one per mode): each frame's value becomes the progress. */
class ProgressUpdater(val state: ProgressState, val tag: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        state.update(value)
    }
}
