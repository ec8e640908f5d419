// Kept out of the build (H9, S3 rule 3): code moved verbatim from BackgroundTaskContinuation.kt that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed

// ---- BackgroundTaskContinuation.kt lines 41-61 (moved verbatim; invoke, kinds 0-13; the only creator in the tree (SearchAndSyncContent) makes kind 14) ----
			// For these kinds, and kind 11, invoke returns Unit whatever the body returns. The
			// other kinds pass back the body's result, which can be COROUTINE_SUSPENDED.
			0.toByte(), 1.toByte(), 2.toByte(), 3.toByte(), 4.toByte(), 5.toByte(), 6.toByte(), 7.toByte(), 8.toByte(), 9.toByte() -> {
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))
				Unit
			}

			10.toByte() -> 
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))

			11.toByte() -> {
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))
				Unit
			}

			12.toByte() -> 
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))

			13.toByte() -> 
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))


// ---- BackgroundTaskContinuation.kt lines 68-82 (moved verbatim; create, kinds 0-13) ----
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
		11.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 11).also { it.arg = value }
		// A copy for kinds 12 and up never inherits flag from this instance.
		12.toByte() -> BackgroundTaskContinuation(2, completion as Continuation<Any?>, 12).also { it.arg = value }
		13.toByte() -> BackgroundTaskContinuation(2, completion as Continuation<Any?>, 13).also { it.arg = value }

// ---- BackgroundTaskContinuation.kt lines 90-252 (moved verbatim; invokeSuspend, kinds 0-13 (SongRepository toggle keys, HttpResult, PlaybackStateHolder, ... are not in the tree)) ----
			0.toByte() -> {
				val dataStore = arg as MutablePreferences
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

			6.toByte() -> {
				val dataStore = arg as MutablePreferences
				result.throwOnFailure()
				dataStore.set(SongRepository.seventhToggleKey, flag)
				// Same rule as kind 5 in reverse: when flag is true, sixthToggleKey ends this call
				// as false.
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

			10.toByte() -> {
				val response = arg as HttpResult
				result.throwOnFailure()

				val isSuccess = response.isSuccessful
				// A successful response while flag is set is reported through Logger3.fail and
				// yields null.
				if (isSuccess && flag) {
					Logger3.fail("\u6587\u4ef6\u5df2\u5b58\u5728\uff0c\u8bf7\u91cd\u65b0\u786e\u8ba4\u540e\u5220\u9664")
					return null
				}

				// Success gives true and 404 or 410 gives false. Any other code is logged and
				// gives null, so a 500 gives null.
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

			11.toByte() -> {
				val playerViewModel = arg as PlaybackStateHolder
				result.throwOnFailure()
				playerViewModel.providers.provide(DataRequestHandler.toggleKey) { flag }
				return Unit
			}

			12.toByte() -> {
				val scope: CoroutineScope
				if (flag) {
					if (flag) {
						scope = arg as CoroutineScope
						result.throwOnFailure()
					} else {
						Logger3.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				} else {
					result.throwOnFailure()
					scope = arg as CoroutineScope
				}

				// arg and flag are set before each await, so a resumed call finds the scope again
				// in arg. The loop ends once the scope's context is no longer active.
				while (LayoutUtils.isActive(scope.coroutineContext)) {
					val waitTask = ServiceWarmupCoroutine(10.toByte())
					arg = scope
					flag = true
					if (PointerOffsetKt.awaiterOf(context).await(waitTask, this) === coroutineState) {
						return coroutineState
					}
				}
				return Unit
			}

			13.toByte() -> {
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
					arg = null
					flag = true

					// When read suspends, its value later arrives as result and is returned below.
					val loadDataTask = TextReader.read(scope, Charsets.UTF_8, this)
					return if (loadDataTask === coroutineState) coroutineState else loadDataTask
				}

				return result.getOrThrow()
			}

