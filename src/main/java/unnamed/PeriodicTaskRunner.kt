package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * variant picks which owner fields are reset after the delay. 0 sets b0 and clears Z and Y, 1 sets
 * i0 and clears g0 and f0, and any other value only calls T?.d().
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
            0.toByte() -> {
                // First entry waits for the delay read from the owner's xx6. started is set before
                // suspending, so the resumed call skips the wait and only checks the result.
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    val delayMillis = (hl4.j(owner, MlTypes.t) as xx6).b()
                    started = true
                    if (hl4.k(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                owner.T?.d()
                // xp4.a(0) is called only when the owner's U flag is set.
                if (owner.U) {
                    (hl4.j(owner, MlTypes.l) as xp4).a(0)
                }
                owner.b0 = true
                // m(null) is called before the reference is dropped, so the old value still
                // receives it.
                owner.Z?.m(null)
                owner.Z = null
                owner.Y = null
                return unit
            }
            1.toByte() -> {
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    val delayMillis = (hl4.j(owner, MlTypes.t) as xx6).b()
                    started = true
                    if (hl4.k(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                owner.T?.d()
                if (owner.U) {
                    (hl4.j(owner, MlTypes.l) as xp4).a(0)
                }
                owner.i0 = true
                owner.g0?.m(null)
                owner.g0 = null
                owner.f0 = null
                return unit
            }
            else -> {
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    val delayMillis = (hl4.j(owner, MlTypes.t) as xx6).b()
                    started = true
                    if (hl4.k(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                owner.T?.d()
                return unit
            }
        }
    }
}
