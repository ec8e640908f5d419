// Kept out of the build: library code moved verbatim from BackgroundTaskContinuation.kt (kind 12 is compose-foundation's
// MouseWheelScrollingLogic$busyReceive$2$job$1, javap; README); nothing in the tree creates it. Original line ranges before each block.
package unnamed

// ---- BackgroundTaskContinuation.kt lines 41-61 (moved verbatim; invoke, kind 12; kinds 0-11 and 13 are back) ----
			12.toByte() -> 
				(create(p1, p2 as Continuation<*>) as BackgroundTaskContinuation).invokeSuspend(Result.success(Unit))

// ---- BackgroundTaskContinuation.kt lines 68-82 (moved verbatim; create, kind 12) ----
		// A copy for kinds 12 and up never inherits flag from this instance.
		12.toByte() -> BackgroundTaskContinuation(2, completion as Continuation<Any?>, 12).also { it.arg = value }

// ---- BackgroundTaskContinuation.kt lines 90-252 (moved verbatim; invokeSuspend, kind 12) ----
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
