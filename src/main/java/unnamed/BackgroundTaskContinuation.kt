/*
 * Runs one small coroutine body chosen by the byte `kind`. Kinds 0 to 9 write `flag` into a
 * `MutablePreferences` under one `SongRepository` toggle key. Kind 10 sorts an HTTP `Response`
 * into true, false or null. Kind 11 hands `flag` to a `PlaybackStateHolder`, kind 13 reads UTF-8
 * text from a scope, and every other kind runs `ResourceLoader2` on `Dispatchers.IO`. `invoke`
 * builds a fresh instance through `create`, which stores the first argument in `arg`, then runs
 * `invokeSuspend` with Unit; for the suspending kinds `flag` also records whether the body has
 * already started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.Dispatchers
import okhttp3.Response

/**
 * Coroutine body whose behaviour depends on `kind`; each run goes through `create`, so one
 * instance holds one receiver in `arg`.
 */
internal class BackgroundTaskContinuation(
	arity: Int,
	completion: Continuation<Any?>?,
	private val kind: Byte
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

	/**
	 * For kinds 0 to 11 this is the value to apply; for kind 13 and the fallback kind it marks
	 * that the suspending call was already started.
	 */
	private var flag: Boolean = false

	/**
	 * Receiver given to `create`, cast to the type that `kind` expects, so a wrong receiver fails
	 * with a ClassCastException.
	 */
	private var arg: Any? = null

	/**
	 * Fixes the arity at 2 and copies the value that kinds 0 to 11 will write.
	 */
	constructor(flag: Boolean, completion: Continuation<Any?>?, kind: Byte) : this(2, completion, kind) {
		this.flag = flag
	}

	/**
	 * Kinds 0 to 9 and 11 drop the body's result and return Unit, while 10, 13 and the rest pass
	 * it on, which may be `COROUTINE_SUSPENDED`.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (kind) {
			0.toByte(), 1.toByte(), 2.toByte(), 3.toByte(), 4.toByte(), 5.toByte(), 6.toByte(), 7.toByte(), 8.toByte(), 9.toByte() -> {
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))
				Unit
			}

			10.toByte() -> 
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))

			13.toByte() -> 
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))

			11.toByte() -> {
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))
				Unit
			}

			// moved verbatim to BackgroundTaskContinuationLibraryCases (invoke, kind 12: library code, README)
			else -> 
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))
		}
	}

	/**
	 * Kind 13 and the fallback use the primary constructor, so their copy starts with `flag`
	 * false; any unlisted kind becomes 14, which still lands in the `else` branch of
	 * `invokeSuspend`.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
		0.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 0).also { it.arg = value }
		1.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 1).also { it.arg = value }
		2.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 2).also { it.arg = value }
		3.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 3).also { it.arg = value }
		4.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 4).also { it.arg = value }
		5.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 5).also { it.arg = value }
		6.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 6).also { it.arg = value }
		7.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 7).also { it.arg = value }
		8.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 8).also { it.arg = value }
		9.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 9).also { it.arg = value }
		10.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 10).also { it.arg = value }
		13.toByte() -> BackgroundTaskContinuation(2, completion as Continuation<Any?>, 13).also { it.arg = value }
		11.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 11).also { it.arg = value }
		// moved verbatim to BackgroundTaskContinuationLibraryCases (create, kind 12: library code, README)
		else -> BackgroundTaskContinuation(2, completion as Continuation<Any?>, 14).also { it.arg = value }
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		// Kept so the suspending kinds can tell a suspended call apart from an immediate result.
		val coroutineState = COROUTINE_SUSPENDED

		when (kind) {
			0.toByte() -> {
				val dataStore = arg as MutablePreferences
				// A failed resume result is rethrown here, before the preferences are touched.
				result.throwOnFailure()
				dataStore.set(SongRepository.firstToggleKey, flag)
				return Unit
			}

			1.toByte() -> {
				val dataStore = arg as MutablePreferences
				result.throwOnFailure()
				dataStore.set(SongRepository.secondToggleKey, flag)
				return Unit
			}

			2.toByte() -> {
				val dataStore = arg as MutablePreferences
				result.throwOnFailure()
				dataStore.set(SongRepository.thirdToggleKey, flag)
				return Unit
			}

			3.toByte() -> {
				val dataStore = arg as MutablePreferences
				result.throwOnFailure()
				dataStore.set(SongRepository.fourthToggleKey, flag)
				return Unit
			}

			4.toByte() -> {
				val dataStore = arg as MutablePreferences
				result.throwOnFailure()
				dataStore.set(SongRepository.fifthToggleKey, flag)
				return Unit
			}

			5.toByte() -> {
				val dataStore = arg as MutablePreferences
				result.throwOnFailure()
				dataStore.set(SongRepository.sixthToggleKey, flag)
				// turning this option on turns the other one off
				if (flag) {
					dataStore.set(SongRepository.seventhToggleKey, false)
				}
				return Unit
			}

			// Same exclusion as kind 5 in reverse: setting the seventh toggle clears the sixth,
			// and writing false leaves the sixth as it was.
			6.toByte() -> {
				val dataStore = arg as MutablePreferences
				result.throwOnFailure()
				dataStore.set(SongRepository.seventhToggleKey, flag)
				if (flag) {
					dataStore.set(SongRepository.sixthToggleKey, false)
				}
				return Unit
			}

			7.toByte() -> {
				val dataStore = arg as MutablePreferences
				result.throwOnFailure()
				dataStore.set(SongRepository.eighthToggleKey, flag)
				return Unit
			}

			8.toByte() -> {
				val dataStore = arg as MutablePreferences
				result.throwOnFailure()
				dataStore.set(SongRepository.ninthToggleKey, flag)
				return Unit
			}

			9.toByte() -> {
				val dataStore = arg as MutablePreferences
				result.throwOnFailure()
				dataStore.set(SongRepository.tenthToggleKey, flag)
				return Unit
			}

			// Maps the response to a three-way result; for example code 200 without `flag` gives
			// true, 410 gives false, and 500 is logged and gives null.
			10.toByte() -> {
				val response = arg as Response
				result.throwOnFailure()

				val isSuccess = response.isSuccessful
				// With `flag` set, a successful response is treated as an error and yields null
				// instead of true.
				if (isSuccess && flag) {
					Logger3.fail("\u6587\u4ef6\u5df2\u5b58\u5728\uff0c\u8bf7\u91cd\u65b0\u786e\u8ba4\u540e\u5220\u9664")
					return null
				}

				return if (isSuccess) {
					true
				} else {
					val code = response.code
					if (code == 404 || code == 410) {
						false
					} else {
						Logger2.error("\u5220\u9664\u5931\u8d25\uff1aHTTP ", code)
						null
					}
				}
			}

			13.toByte() -> {
				// On the first run `flag` is false because `create` built this instance through
				// the primary constructor.
				val scope = arg as CoroutineScope?
				if (flag) {
					if (flag) {
						result.throwOnFailure()
					} else {
						Logger3.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				} else {
					result.throwOnFailure()
					// `arg` is cleared and `flag` set before the call, so when this same object is
					// resumed it takes the first branch and returns the delivered value instead of
					// reading again.
					arg = null
					flag = true

					val loadDataTask = TextReader.read(scope, Charsets.UTF_8, this)
					// If the read suspends, the marker is passed up and the read later resumes
					// this object with its result.
					return if (loadDataTask === coroutineState) coroutineState else loadDataTask
				}

				// Returns the value the resumed read delivered, or throws its failure.
				return result.getOrThrow()
			}

			11.toByte() -> {
				val playerViewModel = arg as PlaybackStateHolder
				result.throwOnFailure()
				// Registers a lambda that returns the captured `flag` under
				// `DataRequestHandler.toggleKey`.
				playerViewModel.providers.provide(DataRequestHandler.toggleKey) { flag }
				return Unit
			}

			// moved verbatim to BackgroundTaskContinuationLibraryCases (invokeSuspend, kind 12: library code, README)
			else -> {
				// The nullable string is passed to `ResourceLoader2`, whose work runs on the IO
				// dispatcher through `withContext`.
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

					// Uses the same start-once pattern as kind 13: `flag` is already true when
					// `withContext` resumes this object.
					val resourceTask = ContinuationCalls.withContext(Dispatchers.IO, ResourceLoader2(scope, null, 0), this)
					return if (resourceTask === coroutineState) coroutineState else resourceTask
				}

				return result.getOrThrow()
			}
		}
	}
}
