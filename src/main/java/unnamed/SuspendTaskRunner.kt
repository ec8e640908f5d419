package unnamed

import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** Finds a downloaded copy of an online song: its local URI, or null when there is none. */
fun interface DownloadedCopyFinder {
    suspend fun find(request: ResolveRequest): String?
}

/**
 * Merged suspend blocks; tag 5 = ResolvingDataSource's resolution (run with runBlocking): a downloaded copy
 * if there is one (time spent looking -> [findDownloadedRef], found -> [localFlag]), else the resolver;
 * null after 35 s.
 */
class SuspendTaskRunner(
    private val sessionRef: Ref.ObjectRef<*>,
    private val requestIdRef: Ref.ObjectRef<*>,
    private val logger: EventLogger,
    private val request: ResolveRequest,
    private val findDownloadedRef: Ref.LongRef,
    private val localFlag: Ref.BooleanRef,
    completion: kotlin.coroutines.Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> OnlinePlayableUrl? {
    override suspend fun invoke(scope: CoroutineScope): OnlinePlayableUrl? = when (tag.toInt()) {
        5 -> withTimeoutOrNull(35_000L) {
            val start = TimeSource.Monotonic.markNow()
            val local = logger.downloads?.find(request)
            findDownloadedRef.element = start.elapsedNow().inWholeMilliseconds
            if (local != null) {
                localFlag.element = true
                OnlinePlayableUrl(local, request.quality, "local")
            } else {
                logger.resolver.resolve(request)
            }
        }
        else -> throw IllegalStateException("SuspendTaskRunner tag $tag is not in this build")
    }
}
