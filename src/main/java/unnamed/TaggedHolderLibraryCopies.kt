/*
 * Plays one of many unrelated roles, chosen by the byte kind set in its constructor, and keeps
 * that role's data in three untyped slots (primary, secondary, tertiary) whose meaning changes per
 * kind. Each method casts the slots to what its own role stores, so calling a method on a holder
 * built for another role fails with ClassCastException or NullPointerException. The roles include
 * timed cue lookup, stamping transport-stream samples with adjusted times, building a playback
 * service's renderer list, posting lifecycle events on the main thread, a per-thread value map,
 * lazy-layout metrics and media-session controller task bookkeeping.
 */
package unnamed

/*
 * KEPT OUT OF THE BUILD. The whole of TaggedHolder.kt except fetchWithRetry, moved here verbatim (lines 1-88 and 214-886).
 * TaggedHolder is an R8 merge of library classes: concurrent-futures AbstractResolvableFuture, media3 Subtitle (kind 18) and
 * SectionPayloadReader (kind 9), DefaultRenderersFactory.buildRenderers (kind 10), media3 session controller bookkeeping
 * (kind 2), lifecycle ServiceLifecycleDispatcher (kind 13), a thread-keyed value map (kind 14), compose saveable-registry
 * entry / lazy-layout info (kinds 11, 6, 7), guava MoreObjects.ToStringHelper (kind 5). Nothing in the build creates a
 * TaggedHolder (creators: TaskRunner toString kind 0, now in TaskRunnerLibraryCases; MultiTaskFunction, an excluded compose
 * font-cache copy) and its supertypes e70/cq5/ja6 and most members use R8 names the tree lacks. The app-looking
 * fetchWithRetry is back in TaggedHolder.kt. This file is a record and does not compile on its own.
 */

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

class TaggedHolder : AbstractResolvableFuture, e70, cq5, ja6
{
    // Fixed at construction. Within this class only toString reads it back, testing for 5.
    val kind: Byte
    // For example, primary is a Format for kind 9, an AtomicReference for kind 14 and the
    // PlaybackService for kind 10.
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    // Only kinds 11, 14 and 17 get slots filled here. Every other kind leaves all three null.
    constructor(b: Byte)
    {
        kind = b
        when (b.toInt())
        {
            11 -> {
                sj5.a
                primary = MutableScatterMap()
            }
            14 -> {
                // The map starts from l4.p. The fresh object in secondary exists only to be locked
                // on by setThreadValue.
                primary = AtomicReference(l4.p)
                secondary = Any()
            }
            17 -> {
                // Weak maps, so an entry does not keep its key reachable once nothing else refers
                // to it.
                primary = WeakHashMap<Any, Any>()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }
        }
    }

    // Returns true when the state's value is not the tertiary object (an identity compare).
    // Otherwise it defers to the parent holder in secondary, and a missing parent gives false.
    // Example: value equals tertiary and the parent is complete gives true.
    fun isComplete(): Boolean
    {
        if ((primary as State).getValue() === tertiary)
        {
            val parent = secondary as TaggedHolder?
            if (parent == null || !parent.isComplete())
            {
                return false
            }
        }
        return true
    }

    // ---- fetchWithRetry (lines 89-213) is back in TaggedHolder.kt


    fun postUpdate(update: Lifecycle.Event)
    {
        // Runs any still-pending task at once before replacing it, so an earlier event is
        // delivered before the new one even if the handler has not reached it yet.
        val pending = tertiary as lu5?
        pending?.run()
        // The new task is kept in tertiary so the next call can run it early. Posting at the front
        // of the queue puts it ahead of messages already waiting on the main looper.
        val task = lu5(primary as LifecycleOwner, update)
        tertiary = task
        (secondary as Handler).postAtFrontOfQueue(task)
    }

    // The thread whose id equals ql6.a stores straight into tertiary without locking. Every other
    // thread updates the shared map under the lock in secondary.
    fun setThreadValue(value: Any?)
    {
        val threadId = xv2.x()
        if (threadId == ql6.a)
        {
            tertiary = value
            return
        }
        val lock = secondary!!
        synchronized(lock) {
            // An existing entry is overwritten in the map's value array c. A new thread gets a
            // replacement map from b, published through the AtomicReference so getThreadValue can
            // read without the lock.
            val map = (primary as AtomicReference<ml6>).get()
            val index = map.a(threadId)

            if (index >= 0)
            {
                map.c[index] = value
                return
            }
            (primary as AtomicReference<ml6>).set(map.b(threadId, value))
        }
    }

    // Removes the tertiary callback from the list under key secondary. The list is written back
    // only while it still has entries, so an emptied list is not stored again.
    fun removeListener()
    {
        val registry = primary as MutableScatterMap
        val key = secondary as String
        val listeners = registry.k(key) as MutableList<Any?>?
        listeners?.remove(tertiary as Function0)
        if (listeners != null && !listeners.isEmpty())
        {
            registry.m(key, listeners)
        }
    }

    override fun a(): i41
    {
        return getLayoutInfo().t
    }

    // -9223372036854775807 (Long.MIN_VALUE + 1) acts as a sentinel. When field c holds it, the
    // time comes from d() instead; if either the time or the offset equals it, no sample is
    // written.
    override fun b(ql: ql4)
    {
        val adjuster = secondary as TimestampAdjuster
        // The sample time is c plus offset b, read under the adjuster's lock.
        val sampleTimeUs: Long = synchronized(adjuster)
        {
            val lastTimeUs = adjuster.c
            if (lastTimeUs != -9223372036854775807L) lastTimeUs + adjuster.b else adjuster.d()
        }

        val offsetSource = secondary as TimestampAdjuster
        val offsetUs: Long = synchronized(offsetSource)
        {
            offsetSource.b
        }

        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L)
        {
            var format = primary as Format
            // If the offset differs from the format's field u, a copy carrying the new offset is
            // stored in primary and announced to the track before the sample, so the track sees
            // the updated format first.
            if (offsetUs != format.u)
            {
                val builder = format.a()
                builder.t = offsetUs
                format = Format(builder)
                primary = format
                (tertiary as TrackOutput).g(format)
            }
            // Writes the whole payload, then one sample's metadata covering exactly those bytes,
            // with flags 1 and offset 0.
            val size = ql.a()
            (tertiary as TrackOutput).e(size, ql)
            (tertiary as TrackOutput).sampleMetadata(sampleTimeUs, 1, size, 0, null)
        }
    }

    // Must run before b: it stores the adjuster that b reads and creates the track that b writes
    // to, announcing the initial Format from primary.
    override fun c(l: TimestampAdjuster, gp: ExtractorOutput, dq: TsPayloadReader.TrackIdGenerator)
    {
        secondary = l
        dq.a()
        dq.b()
        val track = gp.p(dq.d, 5)
        tertiary = track
        track.g(primary as Format)
    }

    override fun d(): Boolean
    {
        return getLayoutInfo().a.isNotEmpty()
    }

    // Returns the index from vu6.a when it lies inside the sorted times, and -1 when it reaches
    // the array size.
    override fun e(l: Long): Int
    {
        val times = tertiary as LongArray
        val index = vu6.a(times, l, false)
        return if (index < times.size) index else -1
    }

    // The distance is the first item's j minus layout field f; only a non-positive distance
    // counts, returned as its magnitude. Example: j=10, f=30 gives 20, while j=40, f=30 gives 0.
    // An empty list gives 0.
    override fun f(): Int
    {
        if (getLayoutInfo().a.isEmpty()) return 0
        val first = CollectionsKt.H0(getLayoutInfo().a) as gg3
        val distance = first.j + -getLayoutInfo().f
        return Math.abs(if (distance <= 0) distance else 0)
    }

    // Ignores i and returns layout field b.
    override fun g(i: Int): Int
    {
        return getLayoutInfo().b
    }

    override fun h(): Int
    {
        return ov2.j(getLayoutInfo())
    }

    override fun i(i: Int): Long
    {
        val times = tertiary as LongArray
        kw2.n(i >= 0)
        kw2.n(i < times.size)
        return times[i]
    }

    // On completion, the entries for key primary are removed from both pending maps f and g
    // whatever the outcome. Only when owner.h.k() is false and the outcome is present with flag a
    // set does it record the controller, reschedule message 1001 and run each queued task.
    override fun j(o: Any?)
    {
        val outcome = o as el3?
        val owner = tertiary as um3
        val future = owner.f.remove(primary as vm3) as Future<*>?
        val list = owner.g.remove(primary as vm3) as List<tm3>?

        if (!owner.h.k() && outcome != null && outcome.a)
        {
            val tracker = owner.e
            val controller = secondary as MediaSession.ControllerInfo
            tracker.d(controller.a, controller, outcome.b, outcome.c)
            val handlerOwner = owner.h
            val current = secondary as MediaSession.ControllerInfo
            if (!handlerOwner.A || !MediaSessionImpl.l(current))
            {
                handlerOwner.e!!
            }
            val service = tertiary as um3
            val handler = service.k
            val target = secondary as MediaSession.ControllerInfo
            val delayMs = service.s
            // Removing first keeps at most one pending 1001 message per controller, so repeated
            // completions push the delay back instead of stacking.
            handler.removeMessages(1001, target)
            handler.sendMessageDelayed(handler.obtainMessage(1001, target), delayMs)
            // A RemoteException from one task is logged and the remaining tasks still run.
            list?.forEach { task ->
                try
                {
                    task.a(secondary as MediaSession.ControllerInfo)
                } catch (ex: RemoteException)
                {
                    rf3.i0("MediaSessionLegacyStub", "Exception in " + (secondary as MediaSession.ControllerInfo), ex)
                }
            }
        }
    }

    // The first item's a minus h, clamped at 0. Example: a=5, h=2 gives 3, and a=1, h=2 gives 0.
    // An empty list gives -1.
    override fun k(): Int
    {
        if (getLayoutInfo().a.isEmpty()) return -1
        val first = CollectionsKt.H0(getLayoutInfo().a) as gg3
        val offset = first.a.toLong() - getLayoutInfo().h
        return (if (offset < 0L) 0L else offset).toInt()
    }

    // Magnitude of the last item's j plus b plus c minus g; an empty list gives 0.
    override fun l(): Int
    {
        if (getLayoutInfo().a.isEmpty()) return 0
        val last = CollectionsKt.Q0(getLayoutInfo().a) as gg3
        return Math.abs(last.j + getLayoutInfo().b + getLayoutInfo().c - getLayoutInfo().g)
    }

    // Collects the cues whose time range contains l. Cues whose e equals -Float.MAX_VALUE
    // (-3.4028235E38f) are set aside, then re-added after the others as copies numbered in sorted
    // order.
    override fun m(l: Long): List<ls0>
    {
        val items = primary as List<*>
        val list = ArrayList<ls0>()
        val unplaced = ArrayList<z27>()

        for (i in 0 until items.size)
        {
            val ranges = secondary as LongArray
            // Ranges are stored as pairs: the start at 2i and the exclusive end at 2i+1. A pair
            // (1000, 2000) matches l=1000 but not l=2000.
            val startIndex = i * 2
            if (ranges[startIndex] <= l && l < ranges[startIndex + 1])
            {
                val item = items[i] as z27
                val cue = item.a

                if (cue.e == -3.4028235E38f)
                {
                    unplaced.add(item)
                } else
                {
                    list.add(cue)
                }
            }
        }

        // Sorted with comparator cg kind 21 before numbering. The i-th sorted cue gets -1 - i in
        // the fifth argument (0 gives -1, 1 gives -2) and 1 in the sixth.
        Collections.sort(unplaced, cg(21.toByte()))

        for (i in 0 until unplaced.size)
        {
            val cue = unplaced[i].a
            list.add(
                ls0(
                    cue.a, cue.b, cue.c, cue.d, -1 - i, 1, cue.g, cue.h, cue.i, cue.n, cue.o, cue.j, cue.k, cue.l, cue.m, cue.p, cue.q, cue.r
                )
            )
        }
        return list
    }

    override fun n(): Int
    {
        return ((primary as gt2).d() as Number).toInt()
    }

    // Maps a flat index across lists q, a and r in that order, and returns the found item's field
    // a. With sizes 2, 3 and 4, i=1 reads q[1], i=3 reads a[1] and i=6 reads r[1].
    override fun o(i: Int): Int
    {
        val layoutInfo = getLayoutInfo()
        val size = layoutInfo.q.size
        val size2 = layoutInfo.a.size

        if (i < size)
        {
            return (layoutInfo.q[i] as gg3).a
        }
        if (i >= size && i < size + size2)
        {
            return (layoutInfo.a[i - size] as gg3).a
        }
        if (i >= size + size2)
        {
            return (layoutInfo.r[i - size - size2] as gg3).a
        }
        return -1
    }

    // Number of stored start and end times, which is twice the cue count.
    override fun p(): Int
    {
        return (tertiary as LongArray).size
    }

    // Total of the three lists; this is the index space that o and y accept.
    override fun q(): Int
    {
        val layoutInfo = getLayoutInfo()
        val size = layoutInfo.q.size
        val size2 = layoutInfo.a.size
        return size + size2 + layoutInfo.r.size
    }

    override fun r(i: Int): Int
    {
        return i
    }

    // The last item's a plus h, capped at n() - 1; an empty list gives -1. Example: a=8, h=3,
    // n()=10 gives 9 rather than 11.
    override fun s(): Int
    {
        if (getLayoutInfo().a.isEmpty()) return -1
        val last = CollectionsKt.Q0(getLayoutInfo().a) as gg3
        val index = last.a.toLong() + getLayoutInfo().h
        val limit = n() - 1L
        return (if (index > limit) limit else index).toInt()
    }

    // Adds renderers in a fixed order: video, audio, text, four metadata, camera motion, then one
    // from fe2, for nine in all. Each is built from the service in primary, and several use the
    // shared l11 config in secondary. The returned array keeps that order.
    fun buildRenderers(eventHandler: Handler, videoListener: go1, audioListener: go1, textOutput: go1, metadataOutput: go1): Array<sv>
    {
        val svList = ArrayList<sv>()
        val service = primary as PlaybackService
        val sharedConfig = secondary as l11

        run {
            val videoBuilder = MediaCodecVideoRenderer.Builder(service)
            videoBuilder.c = sharedConfig
            videoBuilder.d = 5000
            videoBuilder.e = eventHandler
            videoBuilder.f = videoListener
            videoBuilder.g = 50
            kw2.w(!videoBuilder.b)
            // The condition holds only when handler and listener are both null or both set; here
            // both come from the arguments.
            kw2.w((videoBuilder.e == null && videoBuilder.f == null) || (videoBuilder.e != null && videoBuilder.f != null))
            videoBuilder.b = true
            svList.add(sh3(videoBuilder))
        }

        run {
            val sinkBuilder = DefaultAudioSink.Builder(service)
            kw2.w(!sinkBuilder.a)
            sinkBuilder.a = true
            // When no chain is set, the default one lists the extra processors (none here) first,
            // then silence skipping, then speed. The array therefore has size 2, holding those two
            // at indices 0 and 1.
            if ((sinkBuilder.c as qe0?) == null)
            {
                val extra = arrayOf<cs>()
                val silenceProcessor = SilenceSkippingAudioProcessor()
                silenceProcessor.m = 0
                silenceProcessor.o = 0
                silenceProcessor.p = 0
                silenceProcessor.n = vu6.b
                silenceProcessor.q = silenceProcessor.n
                val speedProcessor = SonicAudioProcessor()
                speedProcessor.b = 1.0f
                speedProcessor.c = 1.0f
                val unset = yr.e
                speedProcessor.d = unset
                speedProcessor.e = unset
                speedProcessor.f = unset
                speedProcessor.g = unset
                speedProcessor.j = cs.a
                speedProcessor.k = speedProcessor.j
                val chain = qe0()
                val processors = arrayOfNulls<cs>(extra.size + 2)
                chain.j = processors
                System.arraycopy(extra, 0, processors, 0, extra.size)
                chain.k = silenceProcessor
                chain.l = speedProcessor
                processors[extra.size] = silenceProcessor
                processors[extra.size + 1] = speedProcessor
                sinkBuilder.c = chain
            }

            val existingSink = sinkBuilder.e as zs?
            val existingProvider = sinkBuilder.f as hi2?

            if (existingSink == null)
            {
                if (existingProvider == null)
                {
                    sinkBuilder.f = hi2(service, 18.toByte())
                }
                if ((sinkBuilder.d as ai5?) == null)
                {
                    sinkBuilder.d = ai5.A
                }

                val outputBuilder = KoinApplication(service)
                val context = outputBuilder.k as Context?
                if (context == null)
                {
                    outputBuilder.n = null
                }
                val provider = sinkBuilder.f as hi2?
                outputBuilder.l = provider
                outputBuilder.m = sinkBuilder.d as ai5?
                if (provider == null)
                {
                    outputBuilder.l = hi2(context, 18.toByte())
                }
                sinkBuilder.e = zs(outputBuilder)
            } else
            {
                kw2.w(existingProvider == null)
                kw2.w((sinkBuilder.d as ai5?) == null)
            }

            // The audio renderer gets a config that pairs the sink with the result of n() on the
            // service in tertiary, which for kind 10 is the same service as primary.
            val sink = qz0(sinkBuilder)
            val owner = tertiary as PlaybackService
            val selector = owner.n()

            val audioConfig = qe0()
            audioConfig.j = sink
            audioConfig.k = selector
            svList.add(MediaCodecAudioRenderer(service, sharedConfig, eventHandler, audioListener, audioConfig))
        }

        run {
            svList.add(TextRenderer(textOutput, eventHandler.looper))
        }
        run {
            val looper = eventHandler.looper
            // All four metadata renderers share the same output and looper.
            for (i in 0 until 4)
            {
                svList.add(MetadataRenderer(metadataOutput, looper))
            }
        }
        run {
            svList.add(CameraMotionRenderer())
        }

        run {
            val factory = og3(service, 13.toByte())
            svList.add(fe2(factory))
        }

        return svList.toTypedArray()
    }


    // For kind 5, renders name{v1, v2} by walking the node list from the head's l and joining
    // values with ", ". An array value prints its contents: deepToString of a one-element wrapper
    // with the outer brackets cut, so an int array 1, 2 prints as [1, 2]. A null value prints as
    // null. Other kinds use the superclass's toString.
    override fun toString(): String
    {
        if (kind.toInt() == 5)
        {
            val sb = StringBuilder(32)
            sb.append(primary as String)
            sb.append('{')
            var separate = false
            var node = (secondary as sm1).l as sm1?
            while (node != null)
            {
                val value = node.k
                if (separate) sb.append(", ")
                separate = true
                if (value != null && value.javaClass.isArray)
                {
                    val deepToString = Arrays.deepToString(arrayOf(value))
                    sb.append(deepToString, 1, deepToString.length - 1)
                } else
                {
                    sb.append(value)
                }
                node = node.l as sm1?
            }
            sb.append('}')
            return sb.toString()
        }
        return super.toString()
    }

    // The last index n() - 1, or -1 when the layout list is empty.
    override fun u(): Int
    {
        return if (getLayoutInfo().a.isEmpty()) -1 else n() - 1
    }

    // Reads without locking. The ql6.a thread reads tertiary, and every other thread looks in the
    // published map and gets null when it has no entry, so a stored null and a missing entry look
    // the same.
    fun getThreadValue(): Any?
    {
        val threadId = xv2.x()
        if (threadId == ql6.a) return tertiary

        val map = (primary as AtomicReference<ml6>).get()
        val index = map.a(threadId)
        return if (index >= 0) map.c[index] else null
    }

    // Failure path: drops key primary from both pending maps, as j does, but records and schedules
    // nothing.
    override fun w(e: Throwable)
    {
        val owner = tertiary as um3
        val pending = owner.f
        val key = primary as vm3
        val future = pending.remove(key) as Future<*>?
        owner.g.remove(key)
    }

    // Asks the prefetch state for item i at layout offset u, with oz wrapped together with this
    // holder. Without a state it throws NullPointerException.
    override fun x(i: Int, oz: Function2): List<Any?>
    {
        val offset = getLayoutInfo().u
        val state = tertiary as LazyLayoutPrefetchState?
        if (state == null)
        {
            tk2.j0("state")
            throw NullPointerException()
        }
        return listOf(state.a(i, offset, true, ou2(oz, this, 23.toByte())))
    }

    // The same three-list index mapping as o, but returns the item's field d.
    override fun y(i: Int): Any?
    {
        val layoutInfo = getLayoutInfo()
        val size = layoutInfo.q.size
        val size2 = layoutInfo.a.size

        if (i < size)
        {
            return (layoutInfo.q[i] as gg3).d
        }
        if (i >= size && i < size + size2)
        {
            return (layoutInfo.a[i - size] as gg3).d
        }
        if (i >= size + size2)
        {
            return (layoutInfo.r[i - size - size2] as gg3).d
        }
        return u70.c
    }

    // Every layout method passes through here, so they all throw NullPointerException until
    // secondary holds the layout info.
    fun getLayoutInfo(): ck4
    {
        val info = secondary as ck4?
        if (info == null)
        {
            tk2.j0("layoutInfo")
            throw NullPointerException()
        }
        return info
    }

    constructor(first: Function2, second: Function2)
    {
        kind = 7

        val cache = q14(22.toByte())
        primary = first
        secondary = second
        tertiary = cache
    }

    // Passes this to m82, so tertiary can refer back to the holder that owns it.
    constructor(ga: ga5)
    {
        kind = 6

        primary = nq(0)
        secondary = gu(0.toByte())
        tertiary = m82(this, ga, 13.toByte())
    }

    // The Handler uses the main looper, so tasks posted by postUpdate run on the main thread
    // whichever thread calls it.
    constructor(t: t03)
    {
        kind = 13

        primary = LifecycleOwner(t, true)
        secondary = Handler(Looper.getMainLooper())
    }

    constructor(list: ArrayList<z27>)
    {
        kind = 18

        // Copies the input so later changes to the caller's list do not reach the stored cues.
        primary = Collections.unmodifiableList(ArrayList(list))

        // Start and end times are interleaved per cue, and tertiary holds them all sorted
        // together. Example: cues (0, 1000) and (500, 1500) give ranges [0, 1000, 500, 1500] and
        // times [0, 500, 1000, 1500].
        val ranges = LongArray(list.size * 2)
        secondary = ranges

        for (i in 0 until list.size)
        {
            val item = list[i]
            val offset = i * 2
            ranges[offset] = item.b
            ranges[offset + 1] = item.c
        }

        val sorted = Arrays.copyOf(ranges, ranges.size)
        tertiary = sorted
        Arrays.sort(sorted)
    }

    constructor(o: Any?, o1: Any?, o2: Any?, b: Byte)
    {
        kind = b

        primary = o
        secondary = o1
        tertiary = o2
    }

    constructor(k: gt2)
    {
        // n() reads its count from this primary.
        kind = 8
        primary = k
    }

    constructor(m: PlaybackService)
    {
        kind = 10

        tertiary = m
        primary = m
        secondary = l11(m)
    }

    // Kind 9 builds a Format whose mime fields n and o hold video/mp2t and the normalized k. Any
    // other kind starts an empty node list with k as the name. secondary stays the head that
    // toString walks from, and tertiary starts at that same node.
    constructor(b: Byte, k: String)
    {
        kind = b

        when (b.toInt())
        {
            9 ->
            {
                val builder = Format.Builder()
                builder.n = MimeTypes.normalizeMimeType("video/mp2t")
                builder.o = MimeTypes.normalizeMimeType(k)
                primary = Format(builder)
            }
            else -> {
                val head = sm1(23.toByte(), false)
                tertiary = head
                secondary = head
                primary = k
            }
        }
    }

    constructor(k: ur6, l: TaggedHolder)
    {
        kind = 16

        primary = k
        secondary = l
        tertiary = k.j
    }

    constructor(i: Int)
    {
        kind = 15

        // An argument of 1 leaves primary null; any other value stores f73(i).
        primary = if (i != 1)
        {
            f73(i)
        } else
        {
            null
        }
    }

    constructor(m: ej3)
    {
        kind = 0

        // Tertiary is set first, so lg3 receives a holder whose tertiary is already in place.
        tertiary = m
        primary = lg3(this)
    }

    // sm is not stored. The slots hold what j and w read back: the owner in tertiary, the key in
    // primary and the controller in secondary.
    constructor(m: um3, k: vm3, sm: sm3, l: MediaSession.ControllerInfo)
    {
        kind = 2

        tertiary = m
        primary = k
        secondary = l
    }

    constructor(l: il3)
    {
        kind = 3

        secondary = l
    }
}
