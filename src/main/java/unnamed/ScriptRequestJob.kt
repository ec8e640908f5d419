// kotlinc sees SuspendLambda only as invokeSuspend(Result<Any?>); this lets `invokeSuspend(result: Any?)` below compile as the JVM invokeSuspend(Object) override.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import unnamed.RawFunction0 as Function0

/**
 * A coroutine state machine that runs one script request under a 15 second limit. It reports start
 * and end events to AnalyticsSink.tracker and hands the response to callback. On an ordinary
 * exception it appends "label: message" to pendingMessages between a call to sessionFactory's b
 * and an unlock. The state field picks where invokeSuspend resumes: 0 on the first run, 2 after
 * the timed call suspended, 3 after b suspended.
 */
class ScriptRequestJob(
    val candidates: List<LxMusicUrl>,
    val label: String,
    val platform: String,
    val request: FilterItem2,
    val settings: ScriptLoader,
    val sessionFactory: Mutex,
    val callback: Function0,
    val kind: AudioQuality,
    val tag: String,
    val parent: Function2<Any?, Continuation<Any?>, Any?>,
    val pendingMessages: MutableList<String>,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * These fields keep the locals across suspension; they are written just before each suspension
     * point and read back in states 2 and 3.
     */
    var baseParams: Map<Any?, Any?>? = null
    var scriptName: String? = null
    var status: String? = null
    var response: ScriptResult? = null
    var error: Exception? = null
    var sessionHandle: Mutex? = null
    var messages: MutableList<String>? = null
    var lastLabel: String? = null
    var startTime: Long = 0
    var state: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope as CoroutineScope) as ScriptRequestJob).invokeSuspend(Unit)

    /**
     * Copies every constructor argument into a new instance, so each invoke starts in state 0 with
     * empty saved fields.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Any?> =
        ScriptRequestJob(candidates, label, platform, request, settings, sessionFactory, callback, kind, tag, parent, pendingMessages, completion as Continuation<Any?>?)

    override fun invokeSuspend(result: Any?): Any? {
        var currentLabel: String? = label
        // Stays a fixed placeholder unless a resolver is set and returns without throwing.
        var scriptNameLocal: String? = "\u672a\u77e5"
        val rt: rt5 = callback
        var responseLocal: ScriptResult? = null
        var base: Map<Any?, Any?>? = null
        var start = 0L
        var outcome: String? = null
        var responseValue: Any? = null
        var responseReady = false
        var requestError: Exception? = null
        var failure: Throwable? = null
        var lock: Mutex? = null
        var messageList: MutableList<String>? = null
        var lockHeld = false

        // Reports the end of a request with its result and elapsed time
        fun logEnd(resultLabel: String?) {
            val entries = mapOf(
                "script" to scriptNameLocal,
                "platform" to platform,
                "quality" to request.quality,
                "result" to resultLabel,
                "elapsed_ms" to TimeMarks.inWholeMilliseconds(TimeMarks.elapsedNow(start)).toString()
            )
            // base is non-null here on every path, set in state 0 or restored from baseParams.
            // Keys in entries replace equal keys in base, e.g. a base "platform" entry is
            // overwritten.
            val map = LinkedHashMap(base!! + entries)
            // Tracking errors are swallowed, so analytics never changes the outcome of the
            // request.
            try {
                val tracker = AnalyticsSink.tracker
                if (tracker != null) {
                    tracker.track("script_request_end", map)
                }
            } catch (_: Throwable) {
            }
        }

        when (state.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val session = context[SessionContext.Key]
                // Without a SessionContext, a default map with three keys is used.
                base = (session?.params ?: mapOf(
                    "session_basis" to "unknown",
                    "session" to "\u672a\u77e5",
                    "song" to "\u672a\u77e5"
                )) as Map<Any?, Any?>
                // Matches by identity with kind; if no candidate matches, label is used as the
                // name to resolve.
                val match = candidates.firstOrNull { it.quality === kind }
                val name = match?.url ?: currentLabel
                try {
                    val resolver = AnalyticsSink.scriptNameResolver
                    if (resolver != null) {
                        scriptNameLocal = resolver.invoke(name) as String
                    }
                } catch (_: Throwable) {
                }
                start = TimeMarks.markNow()
                // Any ending that is not a success or a cancellation is reported as "failure".
                outcome = "failure"
                val entries = mapOf(
                    "script" to scriptNameLocal,
                    "platform" to platform,
                    "quality" to request.quality
                )
                val map = LinkedHashMap(base!! + entries)
                try {
                    val tracker = AnalyticsSink.tracker
                    if (tracker != null) {
                        tracker.track("script_request_start", map)
                    }
                } catch (_: Throwable) {
                }
                try {
                    val worker = ScriptRequestJobWorker(kind, platform, request, tag, label, parent, null)
                    // Saved before the call because the timeout may suspend, and re-entry in state
                    // 2 starts with fresh locals.
                    baseParams = base
                    scriptName = scriptNameLocal
                    status = "failure"
                    startTime = start
                    state = 2
                    // 15000L is 15 seconds.
                    responseValue = ResultUtils.timeout(15000L, worker, this)
                    if (responseValue === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    responseReady = true
                } catch (e: CancellationException) {
                    outcome = "cancelled"
                    failure = e
                } catch (e: Exception) {
                    // Only this branch leads to the message step below.
                    requestError = e
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Resumed after the timed call; result carries either the worker's value or its
            // failure.
            2 -> {
                start = startTime
                outcome = status
                scriptNameLocal = scriptName
                base = baseParams
                try {
                    ResultUtils.throwOnFailure(result)
                    responseValue = result
                    responseReady = true
                } catch (e: CancellationException) {
                    outcome = "cancelled"
                    failure = e
                } catch (e: Exception) {
                    requestError = e
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Resumed after b suspended; all saved locals are restored, and a normal resume means
            // the message step can proceed.
            3 -> {
                start = startTime
                currentLabel = lastLabel
                messageList = messages
                lock = sessionHandle
                requestError = error
                responseLocal = response
                outcome = status
                scriptNameLocal = scriptName
                base = baseParams
                try {
                    ResultUtils.throwOnFailure(result)
                    lockHeld = true
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null response still counts as ready and is logged with outcome, e.g. "failure", rather
        // than "success".
        if (responseReady) {
            val received = responseValue as ScriptResult?
            logEnd(if (received != null) "success" else outcome)
            rt.l(received)
            return Unit
        }

        // A failed request is recorded under the session lock
        if (requestError != null && failure == null && !lockHeld) {
            try {
                val handle = sessionFactory
                val list = pendingMessages
                baseParams = base
                scriptName = scriptNameLocal
                status = outcome
                response = responseLocal
                error = requestError
                sessionHandle = handle
                messages = list
                lastLabel = currentLabel
                startTime = start
                state = 3
                // If b suspends, invokeSuspend is re-entered in state 3 using the fields saved
                // just above.
                val acquired = handle.b(this)
                if (acquired === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                lock = handle
                messageList = list
                lockHeld = true
            } catch (e: Throwable) {
                failure = e
            }
        }

        if (lockHeld) {
            try {
                try {
                    // unlock runs whether or not the add succeeds; an error from the add is
                    // rethrown and lands in failure.
                    messageList!!.add(currentLabel + ": " + requestError!!.message)
                } catch (e: Throwable) {
                    lock!!.unlock(null)
                    throw e
                }
                lock!!.unlock(null)
            } catch (e: Throwable) {
                failure = e
            }
            // The callback gets responseLocal, which is null on this path because no response
            // arrived.
            if (failure == null) {
                logEnd(outcome)
                rt.l(responseLocal)
                return Unit
            }
        }

        // failure is non-null on every path that reaches here: a cancellation, another throwable,
        // or an error in the message step. The callback is still notified before the rethrow.
        logEnd(outcome)
        rt.l(responseLocal)
        throw failure!!
    }
}
