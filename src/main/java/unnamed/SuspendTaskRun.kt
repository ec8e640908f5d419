package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * SuspendInvocation mode 0: runs the merged lambda [SuspendTask] (a Java Function2, which Kotlin does not take as a
 * suspend lambda) with its own kind's body, as its invoke does. READING: no line states what `run` does; it is
 * read as running the task once and returning its result.
 */
suspend fun SuspendTask.run(): Any? =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(null, continuation) }
