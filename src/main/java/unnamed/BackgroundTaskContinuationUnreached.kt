// Kept out of the build (H9, S3 rule 3): code moved verbatim from BackgroundTaskContinuation.kt that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed

// ---- BackgroundTaskContinuation.kt lines 41-61 (moved verbatim; invoke, kinds 11 and 12; kinds 0-10 and 13 are back) ----
			11.toByte() -> {
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))
				Unit
			}

			12.toByte() -> 
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))

// ---- BackgroundTaskContinuation.kt lines 68-82 (moved verbatim; create, kinds 11 and 12) ----
		11.toByte() -> BackgroundTaskContinuation(flag, completion as Continuation<Any?>, 11).also { it.arg = value }
		// A copy for kinds 12 and up never inherits flag from this instance.
		12.toByte() -> BackgroundTaskContinuation(2, completion as Continuation<Any?>, 12).also { it.arg = value }

// ---- BackgroundTaskContinuation.kt lines 90-252 (moved verbatim; invokeSuspend, kinds 11 and 12) ----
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
