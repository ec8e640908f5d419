package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.TimeSource
import kotlinx.coroutines.sync.Mutex

/** What one script request gave: the value the request block returned. */
class ScriptResult(val value: Any?)

/** Receives the analytics events of script requests. */
fun interface AnalyticsTracker {
    fun track(event: String, params: Map<Any?, Any?>)
}

/** Where ScriptRequestJob sends its analytics: the tracker and the resolver of a script's name from its URL (null: not set). */
object AnalyticsSink {
    @JvmField
    var tracker: AnalyticsTracker? = null

    @JvmField
    var scriptNameResolver: Function1<Any?, Any?>? = null
}

/** The analytics parameters of the current playback session, carried in the coroutine context. */
class SessionContext(val params: Map<String, String>) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<SessionContext>
}

/**
 * The timed part of a ScriptRequestJob: records the requested quality on the script entry, runs the
 * request block [parent] in the timeout scope and wraps what it returns (null stays null).
 */
class ScriptRequestJobWorker(
    val kind: AudioQuality,
    val platform: String,
    val request: FilterItem2,
    val tag: String,
    val label: String,
    val parent: Function2<Any?, Continuation<Any?>, Any?>,
    val completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        request.quality = kind
        val run: suspend () -> ScriptResult? = {
            val value = suspendCoroutineUninterceptedOrReturn<Any?> { parent.invoke(scope, it) }
            if (value != null) ScriptResult(value) else null
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<ScriptResult?>)
    }
}

/** Calls the callback with the request's result (the first commit's one-argument call on it). */
@Suppress("UNCHECKED_CAST")
fun rt5.l(value: Any?): Any? = (this as Function1<Any?, Any?>).invoke(value)

/** Mutex.lock(null) in its compiled form: locks, or returns COROUTINE_SUSPENDED and resumes [continuation] once locked. */
fun Mutex.b(continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    return suspend { lock(null) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * kotlin.time's monotonic marks as the Long the first commit keeps them in (a ValueTimeMark is a
 * Long in compiled form, which Kotlin cannot name): nanoseconds since a fixed monotonic mark.
 */
object TimeMarks {
    private val origin = TimeSource.Monotonic.markNow()

    /** TimeSource.Monotonic.markNow(). */
    @JvmStatic
    fun markNow(): Long = origin.elapsedNow().inWholeNanoseconds

    /** ValueTimeMark.elapsedNow() of the mark [mark]. */
    @JvmStatic
    fun elapsedNow(mark: Long): Duration = origin.elapsedNow() - mark.nanoseconds

    /** Duration.inWholeMilliseconds. */
    @JvmStatic
    fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds
}
