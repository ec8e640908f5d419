@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.Dispatchers

/**
 * Kinds 0–9 write one boolean preference and 10 maps an HTTP response. Kind 11 provides flag, 12
 * loops on the scope, and 13 and up hand off to a suspending call.
 */
internal class BackgroundTaskContinuation(
	arity: Int,
	completion: Continuation<Any?>?,
	private val kind: Byte
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

	/**
	 * For kinds 0–11 this is the value given at construction. For 12 and up it marks that the body
	 * has already run once; create builds those copies without a flag, so it starts false.
	 */
	private var flag: Boolean = false

	/**
	 * Holds the value passed to create. Kinds 13 and up clear it after reading, so the suspended
	 * object no longer keeps it.
	 */
	private var arg: Any? = null

	constructor(flag: Boolean, completion: Continuation<Any?>?, kind: Byte) : this(2, completion, kind) {
		this.flag = flag
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (kind) {
			// moved verbatim to BackgroundTaskContinuationUnreached (invoke, kinds 0-13; the only creator in the tree (SearchAndSyncContent) makes kind 14)
			else -> 
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))
		}
	}

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
		// moved verbatim to BackgroundTaskContinuationUnreached (create, kinds 0-13)
		else -> BackgroundTaskContinuation(2, completion as Continuation<Any?>, 14).also { it.arg = value }
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val coroutineState = COROUTINE_SUSPENDED

		when (kind) {
			// moved verbatim to BackgroundTaskContinuationUnreached (invokeSuspend, kinds 0-13 (SongRepository toggle keys, HttpResult, PlaybackStateHolder, ... are not in the tree))
			else -> {
				val scope = arg as String?
				if (flag) {
					if (flag) {
						result.throwOnFailure()
					} else {
						Logger3.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				} else {
					result.throwOnFailure()
					arg = null
					flag = true

					// The ResourceLoader2 work runs on TaskDispatchers.background. A suspension
					// here is resumed through this object the same way as kind 13.
					val resourceTask = ContinuationCalls.withContext(Dispatchers.IO, ResourceLoader2(scope, null, 0), this)
					return if (resourceTask === coroutineState) coroutineState else resourceTask
				}

				return result.getOrThrow()
			}
		}
	}
}
