// kotlinc sees SuspendLambda only as invokeSuspend(Result<Any?>) and create(Continuation): Continuation<Unit>; this lets
// `invokeSuspend(result: Any?)` and `create(arg): Continuation<*>` below compile as the JVM invokeSuspend(Object) and
// create(Continuation) overrides (same descriptors).
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.RawAnimatable as Animatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import unnamed.RawFunction1 as Function1

/**
 * Two-step animation coroutine: first animator goes to 0f, then progress animates from its current
 * value to 1f, each over a 150 ms tween; mode only picks the ProgressUpdater variant (0 for mode
 * 0, 1 for any other value).
 */
class ProgressAnimationLambda(
    val animator: Animatable,
    val progressSource: ProgressState,
    completion: Continuation<*>?,
    val mode: Byte
) : SuspendLambdaBase(1, completion), Function1 {
    /**
     * Resume point: 0 before the first animation, 1 after animator.animateTo suspended, 2 after
     * the progress animation suspended; resuming in 2 just finishes.
     */
    var state: Byte = 0

    override fun invoke(arg: Any?): Any? {
        // Each call builds a fresh instance bound to the caller's continuation and starts it at
        // state 0, so separate runs never share state.
        return (create(arg as Continuation<*>) as ProgressAnimationLambda).invokeSuspend(Unit)
    }

    override fun create(arg: Continuation<*>): Continuation<*> {
        return ProgressAnimationLambda(animator, progressSource, arg, mode)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (mode == 0.toByte()) {
            when (state.toInt()) {
                0 -> {
                    throwOnFailure(result)
                    state = 1
                    if (animator.animateTo(
                            0f,
                            tween(150),
                            null, this, 12
                        ) == COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                }

                1 -> throwOnFailure(result)

                2 -> {
                    throwOnFailure(result)
                    return Unit
                }
            }
            // Read only after the first animation completes, so the second animation starts from
            // wherever progress stands at that moment.
            val start = progressSource.currentValue()
            // State is set before the call, so if animate suspends, the resumption lands in state
            // 2 and returns Unit without animating again.
            state = 2
            if (animate(
                    start, 1f,
                    tween(150),
                    ProgressUpdater(progressSource, 0), this, 4
                ) == COROUTINE_SUSPENDED
            ) return COROUTINE_SUSPENDED
            return Unit
        }
        // Same sequence as the mode 0 branch; only the ProgressUpdater argument differs.
        when (state.toInt()) {
            0 -> {
                throwOnFailure(result)
                state = 1
                if (animator.animateTo(
                        0f,
                        tween(150),
                        null, this, 12
                    ) == COROUTINE_SUSPENDED
                ) return COROUTINE_SUSPENDED
            }

            1 -> throwOnFailure(result)

            2 -> {
                throwOnFailure(result)
                return Unit
            }
        }
        val start = progressSource.currentValue()
        state = 2
        if (animate(
                start, 1f,
                tween(150),
                ProgressUpdater(progressSource, 1), this, 4
            ) == COROUTINE_SUSPENDED
        ) return COROUTINE_SUSPENDED
        return Unit
    }
}
