package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import com.alvetra.player.core.media.playback.PlaybackService
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference
import androidx.collection.MutableScatterMap
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.State
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.audio.SonicAudioProcessor
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor
import androidx.media3.exoplayer.metadata.MetadataRenderer
import androidx.media3.exoplayer.text.TextRenderer
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.spherical.CameraMotionRenderer
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ts.TsPayloadReader
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinApplication

/*
 * KEPT OUT OF THE BUILD. fetchWithRetry of TaggedHolder.kt (lines 89-213), moved here verbatim: an app-looking lookup with
 * up to three rounds (cached result, stored lookup, 8 s network lookup, parse, fallback lookup; 1500/3000 ms pauses) whose
 * types (j26 request, pc3 result, kw2/a67/bw2/oc/hl4 holders, wd3/wf4/bu1 lambdas) are R8 names the tree lacks, in a class
 * nothing in the build creates. The rest of TaggedHolder is in TaggedHolderLibraryCopies.kt. Its owner can put it back once
 * the types exist and something calls it. This file is a record and does not compile on its own.
 */
class TaggedHolderUnreached
{
    suspend fun fetchWithRetry(request: j26, collector: Function2): Any?
    {
        // With no source, returns before emitting anything, even a cached value.
        val source = kw2.H(request.c) ?: return Unit

        val result = Ref.ObjectRef()
        val cached = a67.H(Dispatchers.default, wd3(request, null, 1.toByte())) as pc3?
        result.element = if (cached == null || cached.a.isEmpty()) null else cached

        val initial = result.element as pc3?
        if (initial != null)
        {
            collector.l(initial)
        }
        val afterCache = result.element as pc3?
        if (afterCache != null && oc.H(afterCache))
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
                hl4.k(delayMs)
            }

            val stored = (tertiary as Function1).invoke(request.a) as pc3?
            if (stored != null)
            {
                // An empty stored result counts as no result and is neither kept nor emitted.
                val usable = if (!stored.a.isEmpty()) stored else null
                if (usable != null)
                {
                    result.element = usable
                    collector.l(usable)
                    if (oc.H(usable))
                    {
                        return Unit
                    }
                }
            }

            val response = try
            {
                bw2.P(8000L, bu1(this, source, null, 26.toByte())) as gg4?
            } catch (e: CancellationException)
            {
                throw e
            } catch (e: Exception)
            {
                null
            }

            var parsed = a67.H(Dispatchers.default, wf4(response, null, 0.toByte())) as pc3?
            if (parsed == null || parsed.a.isEmpty())
            {
                parsed = null
            }

            if (parsed != null && oc.H(parsed))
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
                if (current == null || !oc.H(current))
                {
                    fallback = try
                    {
                        bw2.P(8000L, bu1(this, request, null, 25.toByte())) as pc3?
                    } catch (e: CancellationException)
                    {
                        throw e
                    } catch (e: Exception)
                    {
                        null
                    }
                }
                if (fallback == null || !oc.H(fallback))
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
                collector.l(latest)
            }
            val finished = result.element as pc3?
            if (finished != null && oc.H(finished))
            {
                return Unit
            }
            attempt++
        }
        return Unit
    }
}
