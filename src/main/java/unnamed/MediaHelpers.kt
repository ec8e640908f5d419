/*
 * Gathers helpers for a music player: checks on online catalog JSON, Compose scrolling and
 * restartable composition, okio and Media3 reads, a Vorbis header check and a binary search over a
 * sorted newline-delimited byte table. enrichWithCatalog fetches catalog entries for "wy" songs
 * under a timeout. It passes each entry through resolveQualityLabel and collectBitrateTiers and
 * merges the results into the song's extras JSON, which coverTypeLabel and catalogQualityLabel
 * read back later. The private JSON readers at the end are shared by all of the catalog code.
 * packFloat, packInt and packLongFloat produce values that pass requireSpecified.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.serialization.builtins.ListSerializer
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.ParserException
import androidx.media3.common.Timeline
import androidx.media3.extractor.VorbisUtil
import com.google.common.collect.ImmutableList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okio.Buffer
import okio.ByteString
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.contentOrNull
import okio.BufferedSource
import androidx.media3.common.util.ParsableByteArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import kotlinx.coroutines.withTimeoutOrNull

@JvmField
var sharedFlag: Boolean? = null

/**
 * Nulls slots from inclusive to exclusive; from >= to does nothing, and an index outside the array
 * throws ArrayIndexOutOfBoundsException.
 */
fun clearRange(items: Array<Any?>, from: Int, to: Int) {
    for (index in from until to) {
        items[index] = null
    }
}

/**
 * The result can be smaller than amount when the state stops at a scroll bound.
 */
suspend fun scrollBy(target: ScrollableState, amount: Float): Float {
    // The scroll block writes the consumed distance into the box, which is read once scrolling
    // returns.
    // = foundation's ScrollableState.scrollBy (same block: consumed = scrollBy(amount) in scroll()).
    return target.scrollBy(amount)
}

/**
 * Only the API 34+ branch catches PendingIntent.CanceledException and logs it; below 34 that
 * exception reaches the caller.
 */
fun sendPendingIntent(intent: PendingIntent) {
    if (Build.VERSION.SDK_INT >= 34) {
        try {
            val options = ActivityOptions.makeBasic()
            if (Build.VERSION.SDK_INT >= 36) {
                ActivityOptionsSetup.configureApi36(options)
            } else {
                // as compose-foundation's TextClassificationHelper34.sendIntentAllowBackgroundActivityStart
                options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
            }
            // The options bundle carries the background-start mode chosen above into the send.
            intent.send(options.toBundle())
        } catch (e: PendingIntent.CanceledException) {
            Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
        }
    } else {
        intent.send()
    }
}

/**
 * Formats length items starting at offset as "[a, b]", and a length of 0 gives "[]". An item
 * identical to owner prints "(this Collection)" rather than recursing into its own toString. Null
 * items print as "null".
 */
fun rangeToString(items: Array<Any?>, offset: Int, length: Int, owner: AbstractMutableList<*>?): String {
    // Presizes the builder for roughly three characters per item plus the brackets.
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val item = items[offset + index]
        if (item === owner) {
            builder.append("(this Collection)")
        } else {
            builder.append(item)
        }
    }
    return builder.append("]").toString()
}

/**
 * A blank name rejects first. For "wy" the id must parse to a positive Long, so "0", "-5" and
 * "abc" fail. For "tx" it must be 1 to 64 characters, each a Unicode letter or digit. Any other
 * platform is rejected.
 */
fun isValidArtist(artist: OnlineArtistRef): Boolean {
    val id = artist.id
    if (artist.name.isBlank()) return false
    if (artist.platform == "wy") {
        return id.toLongOrNull()?.let { it > 0 } ?: false
    }
    if (artist.platform != "tx" || id.length !in 1..64) return false
    return id.all { char -> char.isLetterOrDigit() }
}

/**
 * Returns true on a match. On a mismatch it throws unless quiet is set, and then returns false.
 * The reader keeps whatever bytes were consumed, and the && chain stops reading at the first byte
 * that differs.
 */
@Throws(ParserException::class)
fun checkVorbisHeader(headerType: Int, reader: ParsableByteArray, quiet: Boolean): Boolean {
    // Seven bytes are needed: one type byte plus six signature bytes.
    if (reader.bytesLeft() < 7) {
        if (!quiet) {
            throw ParserException.createForMalformedContainer("too short header: " + reader.bytesLeft(), null)
        }
    } else if (reader.readUnsignedByte() != headerType) {
        if (!quiet) {
            throw ParserException.createForMalformedContainer("expected header type " + Integer.toHexString(headerType), null)
        }
    } else {
        // the header type is followed by the ASCII bytes of "vorbis"
        if (reader.readUnsignedByte() == 118 && reader.readUnsignedByte() == 111 && reader.readUnsignedByte() == 114 &&
            reader.readUnsignedByte() == 98 && reader.readUnsignedByte() == 105 && reader.readUnsignedByte() == 115
        ) {
            return true
        }
        if (!quiet) {
            throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null)
        }
    }
    return false
}

/**
 * Tiers are tried from best to worst: hr → "Hi-Res", sq → "SQ", h with a bitrate of at least
 * 320000 → "HQ", then any usable h, m or l → 标准, else null. Each tier uses its long key if it
 * holds an object, and only then the short key. For example, h with size 5000 and br 192000 is not
 * HQ and yields 标准.
 */
fun resolveQualityLabel(record: JsonObject): String? {
    val high = record.maybe("hMusic") ?: record.maybe("h")
    if (hasSizeOrBitrate(record.maybe("hrMusic") ?: record.maybe("hr"))) return "Hi-Res"
    if (hasSizeOrBitrate(record.maybe("sqMusic") ?: record.maybe("sq"))) return "SQ"
    if (hasSizeOrBitrate(high)) {
        // A high tier with only a positive size reads bitrate 0, so it skips HQ but still counts
        // for 标准 below.
        val bitrate = high?.longOf("bitrate") ?: high?.longOf("br") ?: 0L
        if (bitrate >= 320_000L) return "HQ"
    }
    if (hasSizeOrBitrate(high) ||
        hasSizeOrBitrate(record.maybe("mMusic") ?: record.maybe("m")) ||
        hasSizeOrBitrate(record.maybe("lMusic") ?: record.maybe("l"))
    ) {
        return "标准"
    }
    return null
}

/**
 * True for a positive size or a positive bitrate. A present "bitrate" hides "br": bitrate 0 with
 * br 320000 reads 0 and returns false.
 */
fun hasSizeOrBitrate(record: JsonObject?): Boolean {
    if (record == null) return false
    val size = record.longOf("size") ?: 0L
    if (size > 0) return true
    val bitrate = (record.longOf("bitrate") ?: record.longOf("br")) ?: 0L
    return bitrate > 0
}

/**
 * LinkedHashSet keeps the low, medium, high order and drops duplicates. Only the exact bitrates
 * 128000, 192000 and 320000 give a tier, so 192001 is skipped. With l at br 128000, h at br 320000
 * and sq at size 1 the result is ["128k", "320k", "flac"].
 */
fun collectBitrateTiers(record: JsonObject): List<String> {
    val out = LinkedHashSet<String>()
    for (keys in listOf(arrayOf("lMusic", "l"), arrayOf("mMusic", "m"), arrayOf("hMusic", "h"))) {
        // Picks the first key that holds a JSON object; a present but empty object still wins over
        // the short key.
        val quality = keys.asSequence().mapNotNull { record.maybe(it) }.firstOrNull()
        val bitrate = if (quality != null) quality.longOf("bitrate") ?: quality.longOf("br") else null
        val tier = when (bitrate) {
            128000L -> "128k"
            192000L -> "192k"
            320000L -> "320k"
            else -> null
        } ?: continue
        out.add(tier)
    }
    if (hasAnySizeOrBitrate(record, "sqMusic", "sq")) {
        out.add("flac")
    }
    if (hasAnySizeOrBitrate(record, "hrMusic", "hr")) {
        out.add("hires")
    }
    return out.toList()
}

/**
 * Unlike the maybe(...) ?: maybe(...) lookups, every listed key holding an object is checked. A
 * zero-valued sqMusic followed by an sq with a positive size therefore returns true.
 */
fun hasAnySizeOrBitrate(record: JsonObject, vararg keys: String): Boolean {
    for (quality in keys.asSequence().mapNotNull { record.maybe(it) }) {
        if ((quality.longOf("size") ?: 0L) > 0L) {
            return true
        }
        if (((quality.longOf("bitrate") ?: quality.longOf("br")) ?: 0L) > 0L) {
            return true
        }
    }
    return false
}

/**
 * Restartable composable. It computes per-parameter change bits from changed and defaults, then
 * either skips the group or fills in defaults and composes. A disabled block returns early with
 * its own restart lambda; otherwise it builds the leading slot and calls Widgets.labelRow. Every
 * path ends the restart group exactly once.
 */
fun renderLabeledBlock(
    text: String,
    modifier: Modifier?,
    label: String?,
    callback: Function0<Any?>?,
    leading: Function2<Any?, Any?, Any?>?,
    content: Function3<Any?, Any?, Any?, Any?>?,
    trailing: Function2<Any?, Any?, Any?>?,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-20833157)
    // When the two low bits of changed are clear, the composer compares text itself and records 4
    // for changed or 2 for same.
    val dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    val dirtyWithDefaults = dirty or 0x1b0
    val callbackDefault = defaults and 8
    // A nonzero defaults bit means that parameter takes its default, so no changedInstance
    // comparison is made for it.
    var flags = if (callbackDefault != 0) {
        dirty or 0xdb0
    } else {
        dirtyWithDefaults or (if (composer.changedInstance(callback)) 2048 else 1024)
    }
    val leadingDefault = defaults and 0x10
    var leadingSlot = leading
    if (leadingDefault != 0) {
        flags = flags or 0x6000
    } else if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.changedInstance(leading)) 16384 else 8192)
    }
    val contentDefault = defaults and 0x20
    var contentSlot = content
    if (contentDefault != 0) {
        flags = flags or 0x30000
    } else if ((0x30000 and changed) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 131072 else 65536)
    }
    val trailingDefault = defaults and 0x40
    var trailingSlot = trailing
    if (trailingDefault != 0) {
        flags = flags or 0x180000
    } else if ((0x180000 and changed) == 0) {
        flags = flags or (if (composer.changedInstance(trailing)) 1048576 else 524288)
    }
    val enabledDefault = defaults and 0x80
    val allFlags = if (enabledDefault != 0) {
        flags or 0xc00000
    } else {
        flags or (if (composer.changed(enabled)) 8388608 else 4194304)
    }
    var isEnabled = enabled
    val resultModifier: Modifier?
    val resultLabel: String?
    val resultCallback: Function0<Any?>?
    if (composer.shouldExecute((0x492493 and allFlags) != 4793490, allFlags and 1)) {
        resultCallback = if (callbackDefault != 0) null else callback
        if (leadingDefault != 0) {
            leadingSlot = null
        }
        if (contentDefault != 0) {
            contentSlot = LabeledBlockParts.defaultContent
        }
        if (trailingDefault != 0) {
            trailingSlot = LabeledBlockParts.defaultTrailing
        }
        if (enabledDefault != 0) {
            isEnabled = true
        }
        // Ends the restart group before returning so the group stays balanced. Recomposition then
        // replays through DisabledBlockRestart, and nothing is emitted for the block.
        if (!isEnabled) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DisabledBlockRestart(
                    text, resultCallback, leadingSlot, contentSlot, trailingSlot, isEnabled, changed, defaults
                ))
            }
            return
        }
        // The consumed local and the chosen callback feed LambdaDispatcher only when no leading
        // slot was given.
        val localCallback = composer.consume(LocalClock.current) as Function0<Any?>
        val slot: Function2<Any?, Any?, Any?>?
        if (leadingSlot == null) {
            // Each branch has its own replace-group key, so switching between a generated and a
            // supplied leading slot replaces that part of the slot table instead of reusing it.
            composer.startReplaceGroup(1454192918)
            val lambda = composableLambda(
                composer, -1000334922, true, LambdaDispatcher(resultCallback, localCallback, 24.toByte())
            ) as Function2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            slot = lambda
        } else {
            composer.startReplaceGroup(1454192360)
            composer.endReplaceGroup()
            slot = leadingSlot
        }
        // The shifts move the recorded change bits for text and the slot parameters into the
        // positions labelRow's flag arguments use.
        Widgets.labelRow(
            text, 0L, 0L, 0L, slot, contentSlot, false, 0.0f, 0.0f, 0.0f, trailingSlot, composer,
            (allFlags and 0x7e) or 0x6000 or ((allFlags shl 6) and 0x1c00000),
            (allFlags shr 9) and 0x1c00
        )
        // After composing, the restart lambda receives Modifier.Companion and an empty label, not
        // the arguments passed in.
        resultModifier = Modifier.Companion
        resultLabel = ""
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
        resultLabel = label
        resultCallback = callback
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabeledBlockRestart(
            text, resultModifier, resultLabel, resultCallback, leadingSlot, contentSlot, trailingSlot, isEnabled,
            changed, defaults
        ))
    }
}

/**
 * Suspends until the animation finishes and returns the total distance consumed.
 */
suspend fun animateScrollBy(target: ScrollableState, amount: Float, spec: AnimationSpec<Float>): Float {
    // = foundation's ScrollableState.animateScrollBy (animates from 0 to amount inside scroll()).
    return target.animateScrollBy(amount, spec)
}

@Throws(IOException::class)
fun appendElement(builder: StringBuilder, element: Any?, transform: Function1<Any?, Any?>?) {
    // A transform result that is not a CharSequence throws ClassCastException here.
    if (transform != null) {
        builder.append(transform.invoke(element) as CharSequence?)
        return
    }
    if (element == null || element is CharSequence) {
        builder.append(element as CharSequence?)
        return
    }
    // Char goes through append(Char), so the character is written rather than its numeric code.
    if (element is Char) {
        builder.append(element)
        return
    }
    builder.append(element.toString() as CharSequence)
}

/**
 * Binary search over a table of newline-separated entries for the entry equal to the given labels
 * joined with dots, starting at [labelIndex].
 */
fun findMatchingLine(table: ByteString, labels: Array<ByteString>, labelIndex: Int): String? {
    // The table must be sorted by unsigned byte order, with every line ending in byte 10, the last
    // included; the forward scan below reads past the end otherwise.
    var high = table.size
    var low = 0
    while (low < high) {
        var mid = (low + high) / 2
        // Walks back to the newline before mid, or to -1 at the table start, so start always lands
        // on the first byte of a line.
        while (mid > -1 && table.get(mid).toInt() != 10) {
            mid--
        }
        val start = mid + 1
        // Starting at 1 assumes no line is empty.
        var lineLength = 1
        var end: Int
        while (true) {
            end = start + lineLength
            if (table.get(end).toInt() == 10) {
                break
            }
            lineLength++
        }
        val lineSize = end - start
        var label = labelIndex
        var expectDot = false
        var labelByte = 0
        var lineByte = 0
        var compare: Int
        // Compares the key formed by joining labels from labelIndex with '.' (byte 46) against the
        // line, one unsigned byte at a time. Labels ["co","uk"] compare as "co.uk".
        while (true) {
            val left: Int
            if (expectDot) {
                left = 46
                expectDot = false
            } else {
                left = labels[label].get(labelByte).toInt() and 0xff
            }
            // A positive compare means the key sorts after this line.
            compare = left - (table.get(start + lineByte).toInt() and 0xff)
            if (compare != 0) {
                break
            }
            lineByte++
            labelByte++
            if (lineByte == lineSize) {
                break
            }
            if (labels[label].size != labelByte) {
                continue
            }
            if (label == labels.size - 1) {
                break
            }
            // labelByte is set to -1 because the dot step still increments it, so the next label
            // starts at byte 0.
            label++
            labelByte = -1
            expectDot = true
        }
        // A key that sorts after the line moves the search past it, to low = end + 1.
        if (compare >= 0) {
            if (compare > 0) {
                low = end + 1
                continue
            }
            // Equal prefixes are resolved by the bytes left on each side. Key "co.uk" against line
            // "co" leaves 2 key bytes and 0 line bytes, so the key sorts later. Equal remainders
            // mean an exact match.
            val lineRemaining = lineSize - lineByte
            var labelRemaining = labels[label].size - labelByte
            label++
            while (label < labels.size) {
                labelRemaining += labels[label].size
                label++
            }
            if (labelRemaining >= lineRemaining) {
                if (labelRemaining <= lineRemaining) {
                    return table.substring(start, lineSize + start).string(Charsets.UTF_8)
                }
                low = end + 1
                continue
            }
        }
        // Covers both a key that sorts before the line and a line that extends past the key; mid
        // is the newline before the line, so the line leaves the range.
        high = mid
    }
    // Null when the range empties without an exact match.
    return null
}

/**
 * Checks bits 32–39; packFloat and packInt set bit 32 (4294967296 is 1 shl 32), so their results
 * pass.
 */
fun requireSpecified(packed: Long) {
    if ((packed and 0xff00000000L) == 0L) {
        Checks.illegalArgument("Cannot perform operation for Unspecified type.")
    }
}

/**
 * Null reads as empty. Tags become a space so words do not merge: "a<br>b" gives "a b". Only
 * spaces and tabs collapse, so newlines remain. The trimmed result is capped at 8000 characters.
 */
fun stripHtml(html: String?): String {
    val text = html ?: ""
    val tags = Pattern.compile("<[^>]*>")
    val withoutTags = tags.matcher(text).replaceAll(" ")
    // &nbsp; is replaced before &amp;, so "&amp;nbsp;" ends up as the literal "&nbsp;" rather than
    // a space.
    val unescaped = withoutTags.replace("&nbsp;", " ", false).replace("&amp;", "&", false).replace("&quot;", "\"", false)
    val spaces = Pattern.compile("[ \t]+")
    val collapsed = spaces.matcher(unescaped).replaceAll(" ")
    return collapsed.trim().take(8000)
}

/**
 * Fewer than byteCount buffered bytes makes okio throw EOFException.
 */
fun readUtf8(buffer: Buffer, byteCount: Long): String? {
    // okio's Buffer.readUtf8(byteCount): decoded in place from the head segment when it holds every
    // byte, otherwise copied out first (the segment fields are internal to okio).
    return buffer.readUtf8(byteCount)
}

/**
 * Only "wy" songs with numeric ids are looked up. The ids are deduplicated in first-seen order,
 * and with none the same list instance is returned. A timeout yields null and keeps the empty
 * catalog. Cancellation is rethrown so the caller's cancellation still stops this call; other
 * failures are swallowed.
 */
suspend fun enrichWithCatalog(client: HttpClient2, songs: ArrayList<SongItem>): List<SongItem> {
    var catalog: Map<*, *> = emptyMap<Any, Any>()
    val ids = songs.filter { it.source == "wy" && it.id.toLongOrNull() != null }.map { it.id }.toSet().toList()
    if (ids.isEmpty()) {
        return songs
    }
    try {
        val found = withTimeoutOrNull(4000L, CatalogFetchBlock(client, ids, null, 0)) as Map<*, *>?
        if (found != null) {
            catalog = found
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // a failed lookup leaves the songs unchanged
    }
    return songs.map { song ->
        var item = song
        // A song from another source that shares a "wy" id gets no entry.
        val entry = (catalog[song.id] as JsonObject?)?.takeIf { song.source == "wy" }
        if (entry != null) {
            // Extras that do not parse as a JSON object leave the song as it was.
            val extras = runCatching { jsonObjectOf(Json.Default.parseToJsonElement(song.extras)) }.getOrNull() ?: return@map song
            val coverType = entry.longOf("originCoverType") ?: 0L
            val entries = mapOf(
                Pair("originCoverType", JsonPrimitive(coverType)),
                Pair("catalogQuality", JsonPrimitive(resolveQualityLabel(entry) ?: "")),
                Pair("catalogQualityTiers", JsonPrimitive(collectBitrateTiers(entry).joinToString(",")))
            )
            val album: JsonObject? = entry.maybe("album") ?: entry.maybe("al")
            val albumCover = album?.stringOf("picUrl")?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
            val cover = song.coverUrl?.takeIf { it.isNotBlank() } ?: albumCover
            // Map plus lets the three new keys overwrite same-named keys already in extras. A
            // blank cover with a picUrl lacking an http(s) scheme gives coverUrl null.
            item = song.copy(coverUrl = cover, extras = JsonObject(extras + entries).toString())
        }
        item
    }
}

fun unsaveableMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * Returns the viewport extent on the main axis: height when vertical, width otherwise.
 */
fun toAxisOffset(info: LazyListLayoutInfo): Int {
    return if (info.orientation == Orientation.Vertical) info.viewportSize.height else info.viewportSize.width
}

/**
 * Gives 原唱 for a "wy" song whose originCoverType is 1, as written by enrichWithCatalog, or for any
 * song whose catalogPerformance is "original". Extras that fail to parse or are not an object give
 * null through runCatching.
 */
fun coverTypeLabel(song: SongItem): String? {
    return runCatching {
        val extras = jsonObjectOf(Json.Default.parseToJsonElement(song.extras))
        if ((song.source == "wy" && extras.longOf("originCoverType") == 1L) ||
            extras.stringOf("catalogPerformance") == "original"
        ) {
            "原唱"
        } else {
            null
        }
    }.getOrNull()
}

fun catalogQualityLabel(song: SongItem): String? {
    return runCatching {
        val quality = jsonObjectOf(Json.Default.parseToJsonElement(song.extras)).stringOf("catalogQuality")
        // Only the five listed labels reach ListUtils.parseQualityLabel; anything else, including
        // "", gives null.
        quality?.takeIf { setOf("Hi-Res", "SQ", "无损", "HQ", "标准").contains(it) }?.let { ListUtils.parseQualityLabel(it) }
    }.getOrNull() as String?
}

fun packFloat(f: Float): Long {
    return packLongFloat(4294967296L, f)
}

fun packInt(i: Int): Long {
    // Goes through Float, so ints beyond 2^24 in magnitude lose precision. packInt(2) gives
    // 0x1_4000_0000.
    return packLongFloat(4294967296L, i.toFloat())
}

/**
 * Counts the bits needed for a positive value: 5 gives 3. Zero and negative inputs give 0, since
 * the loop needs i3 > 0.
 */
fun bitLength(i: Int): Int {
    var i2 = 0
    var i3 = i
    while (i3 > 0) {
        i2++
        i3 = i3 ushr 1
    }
    return i2
}

/**
 * NaN counts as near zero. 0.49f gives true, and -0.5f gives false.
 */
fun isNearZero(f: Float): Boolean {
    return f.isNaN() || Math.abs(f) < 0.5f
}

/**
 * The block runs lazily, resumed by each hasNext; the unchecked cast requires a suspend lambda
 * whose receiver is a SequenceScope.
 */
fun newStateHolder(block: Function2<Any?, Any?, Any?>): Iterator<Any?> {
    // = kotlin's iterator { } builder: a SequenceBuilderIterator whose nextStep is the block's
    // unintercepted coroutine (receiver and completion are the iterator itself).
    @Suppress("UNCHECKED_CAST")
    return iterator(block as suspend SequenceScope<Any?>.() -> Unit)
}

/**
 * The mask stops sign extension: -1.0f has raw bits 0xBF800000, which toLong would otherwise turn
 * into 0xFFFFFFFFBF800000, overwriting l's upper half. Any low 32 bits already set in l get merged
 * with the float bits.
 */
fun packLongFloat(l: Long, f: Float): Long {
    return l or (java.lang.Float.floatToRawIntBits(f).toLong() and 4294967295L)
}

/**
 * Follows play order with repeat mode 0 (off) until C.INDEX_UNSET (-1). The windowCount cap stops
 * the walk if the next-index chain ever cycles.
 */
fun windowIndices(timeline: Timeline, shuffled: Boolean): ImmutableList<Int> {
    val indices = ArrayList<Int>()
    var index = timeline.getFirstWindowIndex(shuffled)
    while (index != -1 && indices.size < timeline.windowCount) {
        indices.add(index)
        index = timeline.getNextWindowIndex(index, 0, shuffled)
    }
    return ImmutableList.copyOf(indices)
}

/**
 * Produces {"comm":{"ct":24,"cv":0},"req":{"module":...,"method":...,"param":...}}; the linked
 * maps keep comm before req in the output.
 */
fun buildRequestBody(param: JsonObject, module: String, method: String): String {
    val root = LinkedHashMap<String, JsonElement>()
    val comm = LinkedHashMap<String, JsonElement>()
    comm["ct"] = JsonPrimitive(24)
    comm["cv"] = JsonPrimitive(0)
    root["comm"] = JsonObject(comm)
    val request = buildJsonObject {
        put("module", module)
        put("method", method)
        put("param", param)
    }
    root["req"] = request
    return JsonObject(root).toString()
}

/**
 * artistRefs holds a JSON array encoded as a string, so it is decoded a second time. Any Throwable
 * gives an empty list. Valid refs are deduplicated by platform and id, keeping the first.
 */
fun parseArtistRefs(extras: String): List<OnlineArtistRef> {
    return try {
        val codec = Json.Default
        val root = jsonObjectOf(codec.parseToJsonElement(extras))
        val refsJson = root.stringOf("artistRefs") ?: return emptyList()
        @Suppress("DEPRECATION_ERROR")
        val refs = codec.decodeFromString(ListSerializer(com.alvetra.player.core.model.online.`OnlineArtistRef$$serializer`.INSTANCE), refsJson) as Iterable<OnlineArtistRef>
        refs.filter { artist -> isValidArtist(artist) }.distinctBy { artist -> Pair(artist.platform, artist.id) }
    } catch (e: Throwable) {
        emptyList()
    }
}

fun readInto(source: BufferedSource, target: ByteBuffer): Int {
    // okio's RealBufferedSource.read(ByteBuffer): with nothing buffered, one segment (8192 bytes) is
    // requested; -1 at end of input; at most one segment is copied per call (segment fields are internal).
    return source.read(target)
}

fun readText(buffer: Buffer, byteCount: Long, charset: Charset): String? {
    // okio's Buffer.readString(byteCount, charset): byteCount must fit in an Int; a shorter buffer
    // throws EOFException before anything is consumed (segment fields are internal to okio).
    return buffer.readString(byteCount, charset)
}

@Throws(ParserException::class)
fun readCommentHeader(reader: ParsableByteArray, hasHeader: Boolean, hasFramingBit: Boolean): VorbisUtil.CommentHeader {
    // Same parsing as the library's readVorbisCommentHeader: header check, vendor skipped, comment
    // count limited by bytesLeft / 4, framing bit checked.
    return VorbisUtil.readVorbisCommentHeader(reader, hasHeader, hasFramingBit)
}

// JSON field readers used by the catalog helpers above (ASSUMED: a missing key or a value of
// another kind reads as null).
private fun jsonObjectOf(element: JsonElement): JsonObject = element.jsonObject

/**
 * A present but non-object value, JsonNull included, reads as null, so the maybe(...) ?:
 * maybe(...) fallbacks move on to the short key.
 */
private fun JsonObject.maybe(key: String): JsonObject? = this[key] as? JsonObject

/**
 * longOrNull parses the primitive's content, so the quoted "320000" reads as 320000, while "3.2e5"
 * or true give null.
 */
private fun JsonObject.longOf(key: String): Long? = (this[key] as? JsonPrimitive)?.longOrNull

/**
 * JsonNull gives null; numbers and booleans give their literal text.
 */
private fun JsonObject.stringOf(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
