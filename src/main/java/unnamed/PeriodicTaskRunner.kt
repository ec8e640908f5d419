// kotlinc sees SuspendLambda only as invokeSuspend(Result<Any?>); this lets `invokeSuspend(result: Any?)` below compile as the JVM invokeSuspend(Object) override.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * variant picks which owner fields are reset after the delay. 0 sets b0 and clears Z and Y, 1 sets
 * i0 and clears g0 and f0, and any other value only calls T?.invoke().
 */
class PeriodicTaskRunner(
    val owner: PeriodicTaskOwner,
    completion: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope as CoroutineScope) as PeriodicTaskRunner).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Any?> =
        PeriodicTaskRunner(owner, completion as Continuation<Any?>?, variant)

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        when (variant) {
            // kinds 0 and 1 moved verbatim to PeriodicTaskRunnerLibraryCases.kt (compose-foundation CombinedClickableNode
            // long-press jobs; nothing creates them)
            else -> {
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
                return unit
            }
        }
    }
}
