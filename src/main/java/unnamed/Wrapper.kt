package unnamed

import kotlinx.coroutines.CompletableDeferred

// A queued request with the deferred its caller awaits, the scheduler it belongs to and its id.
class Wrapper(val request: TaskRequest, val result: CompletableDeferred<Any?>, val scheduler: TaskScheduler, val id: Long)
