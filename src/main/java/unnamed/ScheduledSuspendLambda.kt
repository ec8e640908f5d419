// kotlinc sees SuspendLambda only as invokeSuspend(Result<Any?>) and create(Any?, Continuation); this lets the overrides below compile as their JVM forms.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import unnamed.RawFunction1 as Function1
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that calls one loader with scope and delayMillis, chosen by mode: 0
 * LyricsUtils.load, 1 ChunkLoader.load, any other value ChunkLoader.loadSecondary.
 */
class ScheduledSuspendLambda(
    val scope: CoroutineScope,
    val delayMillis: Long,
    completion: Continuation<*>?,
    val mode: Byte,
) : SuspendLambdaBase(1, completion), Function1 {
    /**
     * Set before the loader runs, so when the loader suspends and later resumes this continuation,
     * invokeSuspend hands back the loader's result instead of calling it again.
     */
    var started = false

    override fun invoke(arg: Any?): Any? {
        // Fresh instance per call, bound to the given continuation, with started false.
        return (create(arg as Continuation<*>) as ScheduledSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(arg: Continuation<*>): Continuation<*> {
        return ScheduledSuspendLambda(scope, delayMillis, arg, mode)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            throwOnFailure(result)
            return result
        }
        throwOnFailure(result)
        started = true
        return when (mode) {
            0.toByte() -> LyricsUtils.load(scope, delayMillis, this)
            1.toByte() -> ChunkLoader.load(scope, delayMillis, this)
            else -> ChunkLoader.loadSecondary(scope, delayMillis, this)
        }
    }
}
