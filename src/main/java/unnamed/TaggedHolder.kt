package unnamed

// The library copies of the first commit's TaggedHolder (nothing in the build creates them) are in TaggedHolderLibraryCopies.kt.

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.LyricResult as gg4
import unnamed.LyricsDocument as pc3
import unnamed.SongScanItem as j26

/**
 * The holder whose counter TaskDispatcher2 type 13 reads, and the holder fetchWithRetry runs on.
 *
 * READING: for fetchWithRetry (an online song's lyrics in up to three rounds) primary holds the lyrics provider the
 * network lookup asks with the song's link (HolderLyricsLookup kind 26), secondary the lyrics service of the fallback
 * lookup by song (kind 25) and tertiary the stored lookup: a Function1 from the song id to its stored lyrics (or null),
 * all three given by whoever creates the holder.
 */
class TaggedHolder() {
    @JvmField
    val counter = AtomicInteger()

    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    constructor(provider: LyricProvider, service: LyricsService, stored: (String) -> pc3?) : this() {
        primary = provider
        secondary = service
        tertiary = stored
    }

    suspend fun fetchWithRetry(request: j26, collector: FlowCollector<pc3>): Any?
    {
        // With no source, returns before emitting anything, even a cached value.
        val source = MusicUtils.parseMuslxLink(request.path) ?: return Unit

        val result = Ref.ObjectRef<Any?>()
        val cached = withContext(Dispatchers.Default, StoredLyricsParse(request, null, 1.toByte())) as pc3?
        result.element = if (cached == null || cached.lines.isEmpty()) null else cached

        val initial = result.element as pc3?
        if (initial != null)
        {
            collector.emit(initial)
        }
        val afterCache = result.element as pc3?
        if (afterCache != null && hasPreciseLyrics(afterCache))
        {
            return Unit
        }

        var attempt = 0
        // At most three rounds, with a 1500 ms pause before the second and 3000 ms before the
        // third. Each lookup is capped at 8000 ms. The return value is always ws6.a; results reach
        // the caller only through the collector.
        while (attempt < 3)
        {
            if (attempt > 0)
            {
                val delayMs = if (attempt == 1) 1500L else 3000L
                delay(delayMs)
            }

            val stored = (tertiary as Function1<String, Any?>).invoke(request.id) as pc3?
            if (stored != null)
            {
                // An empty stored result counts as no result and is neither kept nor emitted.
                val usable = if (!stored.lines.isEmpty()) stored else null
                if (usable != null)
                {
                    result.element = usable
                    collector.emit(usable)
                    if (hasPreciseLyrics(usable))
                    {
                        return Unit
                    }
                }
            }

            val response = try
            {
                withTimeoutOrNull(8000L, HolderLyricsLookup(this, source, null, 26.toByte())) as gg4?
            } catch (e: CancellationException)
            {
                throw e
            } catch (e: Exception)
            {
                null
            }

            var parsed = withContext(Dispatchers.Default, LyricResultParse(response, null, 0.toByte())) as pc3?
            if (parsed == null || parsed.lines.isEmpty())
            {
                parsed = null
            }

            if (parsed != null && hasPreciseLyrics(parsed))
            {
                // A complete parsed result always wins. On the first attempt an incomplete one is
                // kept only if neither the second lookup nor an earlier result gives anything, so
                // any earlier result outranks an incomplete fallback.
                result.element = parsed
            } else if (attempt == 0)
            {
                // On the first attempt a second lookup is tried unless a complete result is already known
                val current = result.element as pc3?
                var fallback: pc3? = null
                if (current == null || !hasPreciseLyrics(current))
                {
                    fallback = try
                    {
                        withTimeoutOrNull(8000L, HolderLyricsLookup(this, request, null, 25.toByte())) as pc3?
                    } catch (e: CancellationException)
                    {
                        throw e
                    } catch (e: Exception)
                    {
                        null
                    }
                }
                if (fallback == null || !hasPreciseLyrics(fallback))
                {
                    val known = result.element as pc3?
                    if (known == null)
                    {
                        if (fallback == null)
                        {
                            fallback = parsed
                        }
                    } else
                    {
                        fallback = known
                    }
                }
                result.element = fallback
            } else if (result.element == null)
            {
                result.element = parsed
            }

            val latest = result.element as pc3?
            if (latest != null)
            {
                // The collector can get the same value more than once, since it is emitted again
                // even when this round changed nothing.
                collector.emit(latest)
            }
            val finished = result.element as pc3?
            if (finished != null && hasPreciseLyrics(finished))
            {
                return Unit
            }
            attempt++
        }
        return Unit
    }
}

/**
 * READING (oc.H of fetchWithRetry): a result is complete when it has word-timed lines (a Precise line with words), the
 * test LyricsRetryLoop stops its 0 / 1500 / 3000 ms retries on.
 */
fun hasPreciseLyrics(doc: pc3): Boolean = doc.lines.any { line -> line.type == LyricType.Precise && line.words.isNotEmpty() }

/**
 * READING (wd3 kind 1 of fetchWithRetry, run on Dispatchers.Default): the song's stored lyrics, parsed by its
 * lyricsFormat as LocalLyricsLoader does; null when it has none.
 */
class StoredLyricsParse(private val song: j26, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val text = song.lyrics
        if (text.isNullOrBlank()) return null
        return LocalLyricsLoader.parse(text, song.lyricsFormat)
    }
}

/**
 * READING (wf4 kind 0 of fetchWithRetry, run on Dispatchers.Default): the provider's answer parsed into lines, its lyric
 * with its translation (WordLyricParser, as OnlineLyricsService reads the same answer); null when there is no answer or
 * no lyric text.
 */
class LyricResultParse(private val response: gg4?, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val text = response?.lyric
        if (text.isNullOrBlank()) return null
        return WordLyricParser.parse(text, response.translation ?: "", "")
    }
}

/**
 * READING (bu1 of fetchWithRetry, each run under an 8000 ms timeout):
 * 26: the holder's lyrics provider (primary) asked with the song's parsed link (a ResolveRequest), a LyricResult.
 * 25: the holder's lyrics service (secondary) asked for the song itself, a LyricsDocument.
 */
class HolderLyricsLookup(
    private val holder: TaggedHolder,
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        26 -> (holder.primary as LyricProvider).fetchLyric(target as ResolveRequest)
        else -> (holder.secondary as LyricsService).lyricsFor(target as j26)
    }
}
