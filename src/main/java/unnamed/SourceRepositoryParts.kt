package unnamed

import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * A published map of SourceRepository (keyFilter: cached results by "song key|quality|script state";
 * recentKeys: when a song key was last evicted). The map is replaced, never changed, so readers
 * retry compareAndSet on [entries] (ClearQueueAction does the same from Java).
 */
class CacheHolder<K, V>(@JvmField val kind: Int) {
    @JvmField val entries: MutableStateFlow<Map<K, V>> = MutableStateFlow(emptyMap())

    val flow: MutableStateFlow<Map<K, V>>
        get() = entries

    /** Drops the entries of [key]: the key itself and every key that starts with "key|". */
    fun remember(key: K) {
        val prefix = "$key|"
        while (true) {
            val current = entries.value
            val kept = current.filterKeys { it != key && !(it is String && it.startsWith(prefix)) }
            if (kept.size == current.size || entries.compareAndSet(current, kept)) break
        }
    }
}

/** One cached resolution of SourceRepository: the result and when it was stored (valid for one minute). */
class CachedResult(
    @JvmField val result: OnlinePlayableUrl,
    val timestamp: TimeSource.Monotonic.ValueTimeMark,
)

/** The quality the user picked for playback (the settings' play quality key), null when the key is unknown. */
suspend fun SettingsStore.loadPreferredQuality(): AudioQuality? = AudioQuality.fromKey(playQualityFlow().first())

/** Kotlin names SourceRepository gives OnlinePlayableUrl's fields: the quality asked for, the request it served, the timings. */
val OnlinePlayableUrl.request: ResolveRequest?
    get() = resolvedRef

@Suppress("UNCHECKED_CAST")
val OnlinePlayableUrl.extras: Map<String, Long>
    get() = (timings as Map<String, Long>?) ?: emptyMap()

fun OnlinePlayableUrl.copy(
    track: String? = preferredQuality,
    request: ResolveRequest? = resolvedRef,
    extras: Map<String, Long> = this.extras,
): OnlinePlayableUrl = OnlinePlayableUrl(id, quality, sourceName, track, request, extras)

/**
 * The accept callback SourceRepository hands SongFetcher.resolvePlayback: a script's URL is taken only
 * when it answers an HTTP range request of two bytes with a 2xx. The time spent probing goes to
 * [probeMillis] (SourceRepository splits script and probe time with it); [targetMillis] (the song's
 * length from its music info) goes into the probe's event.
 */
class ResolveBlock(
    private val repository: SourceRepository,
    private val session: Map<String, String>,
    private val probeMillis: Ref.LongRef,
    private val targetMillis: Long?,
) : suspend (String) -> Boolean {
    override suspend fun invoke(url: String): Boolean {
        if (!url.startsWith("http://") && !url.startsWith("https://")) return false
        val start = TimeSource.Monotonic.markNow()
        val ok = try {
            withContext(Dispatchers.IO) {
                val request = Request.Builder().url(url).header("Range", "bytes=0-1").build()
                repository.catalog.runtime.load(request).use { it.isSuccessful }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        } finally {
            probeMillis.element += start.elapsedNow().inWholeMilliseconds
        }
        Analytics.logEvent(
            "resolve_probe",
            session + mapOf("result" to if (ok) "success" else "failure", "target_ms" to (targetMillis?.toString() ?: "")),
        )
        return ok
    }
}

/** Resolving a song's playable URL failed or timed out (SourceRepository); message and cause as given. */
class FetchException(message: String, cause: Throwable?) : RuntimeException(message, cause)

/** No quality of any source could be played for a song (TrackSourceResolver). */
class PlaybackUnavailableException(message: String, cause: Throwable?) : Exception(message, cause)

/** Records that [request] is now served by [match] (ItemStore maps the song to the version that played). */
fun recordMatch(request: ResolveRequest, match: ResolveRequest) {
    ItemStore.replaceItem(request, match)
}
