package unnamed

import androidx.compose.runtime.MutableState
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
 * null after 35 s. Tag 2 = AnimationEffect's scan job (scroll tracker, scan item, text list, error, lyric index,
 * status): it clears status, which AnimationEffect set before launching it; what else it does with the other
 * values no file states.
 */
class SuspendTaskRunner(
    private val a1: Any?,
    private val a2: Any?,
    private val a3: Any?,
    private val a4: Any?,
    private val a5: Any?,
    private val a6: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (tag.toInt()) {
        2 -> {
            (a6 as MutableState<Boolean>).value = false
            Unit
        }
        5 -> {
            val logger = a3 as EventLogger
            val request = a4 as ResolveRequest
            val findDownloadedRef = a5 as Ref.LongRef
            val localFlag = a6 as Ref.BooleanRef
            withTimeoutOrNull(35_000L) {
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
        }
        else -> throw IllegalStateException("SuspendTaskRunner tag $tag is not in this build")
    }
}
