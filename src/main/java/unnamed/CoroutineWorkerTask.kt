/*
 * Wraps a `CoroutineWorker` in a coroutine body picked by `kind`. Kind 1 and any other non-zero
 * kind call the worker's `doWork` with this object as its continuation and return the resumed
 * value. Kind 0 logs "Not implemented" on its first run and returns null. `started` lets a resumed
 * instance return the delivered result instead of running the body again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class CoroutineWorkerTask(
	private val worker: CoroutineWorker,
	completion: Continuation<Any?>?,
	private val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Set on the first run so a later resume only returns its result.
	 */
	private var started = false

	/**
	 * Kind 0 always reports Unit, whatever the body produced.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (kind) {
			0.toByte() -> {
				(create(p1, p2 as Continuation<*>) as CoroutineWorkerTask).invokeSuspend(Result.success(Unit))
				Unit
			}
			else -> (create(p1, p2 as Continuation<*>) as CoroutineWorkerTask).invokeSuspend(Result.success(Unit))
		}
	}

	/**
	 * Ignores `value` and gives the copy the same worker with `started` false.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
		0.toByte() -> CoroutineWorkerTask(worker, completion as Continuation<Any?>, 0)
		else -> CoroutineWorkerTask(worker, completion as Continuation<Any?>, 1)
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (kind) {
			0.toByte() -> {
				if (started) {
					if (started) {
						result.throwOnFailure()
						return result.getOrThrow()
					} else
						Logger3.fail("call to 'resume' before 'invoke' with coroutine")
				} else {
					result.throwOnFailure()
					started = true
					// On the first run, kind 0 only logs and then returns null.
					Logger3.fail("Not implemented")
				}
				return null
			}
			else -> {
				if (started) {
					if (started) {
						result.throwOnFailure()
					} else {
						Logger3.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				} else {
					result.throwOnFailure()
					started = true
					// doWork is a suspend function, so it is called with this continuation directly
					return (worker::doWork as (Continuation<Any?>) -> Any?)(this)
				}
				// Rethrows a failed result, or returns the worker's resumed value.
				return result.getOrThrow()
			}
		}
	}
}
