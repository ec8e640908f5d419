// KEEP-OUT: library functions R8 merged into AudioUtilsKt (lines moved verbatim; nothing in the build calls them).
// HELPER: this file calls Compose internals (internal classes and members, @InternalComposeApi) as the app's
// compiled code did; the suppressions let Kotlin reach them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.security.spec.ECPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNodeKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import io.ktor.http.Parameters
import io.ktor.utils.io.core.ByteReadPacketKt
import kotlin.jvm.functions.Function0
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.json.Json
import okio.Buffer
import okio.BufferedSource
import org.jaudiotagger.audio.exceptions.CannotReadException
import org.jaudiotagger.audio.generic.Utils
import top.yukonga.miuix.kmp.theme.MiuixLocals
import top.yukonga.miuix.kmp.theme.TextStyles

/**
 * Standalone helpers for okio buffers and sources, UTF-8 encoding, TLS-style framing, query-string
 * parsing, Compose node filtering, grid item measuring and two vector icons; they share no state
 * except the two icon caches below.
 */
object AudioUtilsKtLibraryCopies {

/**
 * Holds the music icon once the musicIcon getter has built it; null until the first read.
 */
var musicIconCache: ImageVector? = null

/**
 * Holds the close icon once the Close getter has built it; null until the first read.
 */
var closeIconCache: ImageVector? = null

/**
 * Fills sink[0, byteCount) from the source, one read at a time, until all byteCount bytes have
 * arrived.
 */
fun BufferedSource.readFullyInto(
    sink: ByteArray,
    byteCount: Int,
) {
    // Rejects a byteCount larger than the sink before anything is read.
    CoreHelpers.checkBounds(sink.size.toLong(), 0L, byteCount.toLong())
    var offset = 0
    while (offset < byteCount) {
        // Each read writes at sink[offset] and stops at byteCount, so a short read is followed by
        // another read for the rest.
        val read: Int = readAtMostTo(sink, offset, byteCount)
        // A result of -1 means the source ended before byteCount bytes, which is reported as an
        // EOFException.
        if (read == -1) {
            throw EOFException(
                "Source exhausted before reading $byteCount bytes. Only $read bytes were read.",
            )
        }
        offset += read
    }
}

/**
 * UTF-8 takes Kotlin's built-in conversion; any other charset gets a new encoder on each call,
 * which encodes the whole string from index 0 to length.
 */
fun String.encodeToBytes(charset: Charset): ByteArray =
    if (charset == Charsets.UTF_8) {
        toByteArray(Charsets.UTF_8)
    } else {
        SupportFunctions.encodeToByteArray(charset.newEncoder(), this, 0, length)
    }

/**
 * Writes the point as one length byte, then the byte 4, then X and Y, each passed to
 * writeUnsignedBigInt with ecBytesLength; with ecBytesLength 32 and X and Y at 32 bytes each, the
 * length byte is 65 and 66 bytes are written.
 */
fun Buffer.writeEcPoint(
    point: ECPoint,
    ecBytesLength: Int,
) {
    // The point is built in a separate buffer first so that its total size is known before the
    // length byte goes out.
    val buffer3 = Buffer()
    buffer3.writeByte(4.toByte())
    buffer3.writeUnsignedBigInt(point.affineX.toByteArray(), ecBytesLength)
    buffer3.writeUnsignedBigInt(point.affineY.toByteArray(), ecBytesLength)
    // Only the low 8 bits of the size are kept, so the length byte is correct only for points of
    // at most 255 bytes.
    writeByte(buffer3.size.toInt().toByte())
    transferFrom(buffer3)
}

/**
 * Writes one framed record: a byte from playPauseKey's code, the byte 3, a byte from muteKey's
 * code, a two-byte length and then the content packet.
 */
suspend fun SuspendLambdaBase.invokeSuspending(
    schemeFactory: StateFactory,
) {
    ChannelWrites.writeByte(this, schemeFactory.playPauseKey.code.toByte())
    ChannelWrites.writeByte(this, 3.toByte())
    ChannelWrites.writeByte(this, schemeFactory.muteKey.code.toByte())
    // The length is the number of bytes left in content, measured before the packet is written,
    // because writing it consumes those bytes.
    writeBuffer().writeShort(ByteReadPacketKt.remaining(schemeFactory.content).toInt().toShort())
    // The header is flushed if needed before the packet follows it, then everything is flushed at
    // the end.
    CoreHelpers.flushIfNeeded(this)
    ChannelWrites.writePacket(this, schemeFactory.content)
    flush()
}

/**
 * Writes a four-byte header straight into the tail segment: one type byte followed by a three-byte
 * big-endian length.
 */
fun Buffer.writeHandshakeHeader(
    type: HandshakeType,
    length: Int,
) {
    // Three bytes hold at most 0xffffff (16,777,215); a larger length throws before any byte is
    // written.
    if (length > 0xffffff) throw HandshakeException("TLS handshake size limit exceeded: $length", null)
    // Type 1 with length 512 gives 0x01000200, written as the bytes 01 00 02 00.
    val typeAndLength = (type.code shl 24) or length

    val segment = writableSegment(4)
    val data = segment.data
    val limit = segment.limit
    data[limit] = ((typeAndLength ushr 24) and 0xff).toByte()
    data[limit + 1] = ((typeAndLength ushr 16) and 0xff).toByte()
    data[limit + 2] = ((typeAndLength ushr 8) and 0xff).toByte()
    data[limit + 3] = (typeAndLength and 0xff).toByte()
    // The segment limit and the buffer size both grow by 4, because the bytes went in directly
    // rather than through a write call.
    segment.limit = limit + 4
    size += 4L
}

/**
 * Encodes text[0, endIndex) as UTF-8 into the buffer: ASCII runs are copied directly, other
 * characters become 2, 3 or 4 bytes, and an unpaired surrogate becomes '?'.
 */
fun Buffer.writeText(text: CharSequence, endIndex: Int = text.length) {
    val string = text.toString()
    CoreHelpers.checkBounds(string.length.toLong(), 0L, endIndex.toLong())
    var index = 0
    while (index < endIndex) {
        val c = string[index]
        if (c < '\u0080') {
            // Copy a run of ASCII characters straight into one segment.
            val segment = writableSegment(1)
            val data = segment.data
            // segmentOffset is minus the run's start index, so index + segmentOffset is the
            // position inside the run; for a run that starts at index 5, character 7 lands at
            // segment.limit + 2.
            val segmentOffset = -index
            // The run stops at endIndex or when the segment is full, whichever comes first; the
            // outer loop then opens a new segment.
            val runLimit = minOf(endIndex, segment.remainingCapacity() + index)
            data[segment.limit + (index + segmentOffset)] = c.code.toByte()
            index++
            while (index < runLimit) {
                val next = string[index]
                if (next >= '\u0080') break
                data[segment.limit + (index + segmentOffset)] = next.code.toByte()
                index++
            }
            val bytesWritten = segmentOffset + index
            // A single ASCII byte takes this short path, and the outer continue goes on to the
            // next character without the shared size step at the end.
            if (bytesWritten == 1) {
                segment.limit += bytesWritten
                size += bytesWritten.toLong()
                continue
            }
            if (bytesWritten < 0 || bytesWritten > segment.remainingCapacity()) {
                throw IllegalStateException(
                    "Invalid number of bytes written: $bytesWritten. Should be in 0..${segment.remainingCapacity()}",
                )
            }
            if (bytesWritten != 0) {
                segment.limit += bytesWritten
                size += bytesWritten.toLong()
                continue
            }
            if (SegmentOps.isEmpty(segment)) {
                recycleTail()
            }
            continue
        }
        val byteCount: Long
        // Below U+0800 two bytes are written: 'é' (U+00E9) gives 0xC3 0xA9.
        if (c < '\u0800') {
            val segment = writableSegment(2)
            val data = segment.data
            val limit = segment.limit
            data[limit] = (c.code shr 6 or 0xc0).toByte()
            data[limit + 1] = (c.code and 0x3f or 0x80).toByte()
            segment.limit = limit + 2
            byteCount = 2L
        } else {
            // Surrogates need their partner: a high surrogate (D800-DBFF) followed by a low one
            // (DC00-DFFF) forms one code point.
            if (c >= '\ud800' && c <= '\udfff') {
                val lowIndex = index + 1
                val low = if (lowIndex < endIndex) string[lowIndex] else '\u0000'
                if (c <= '\udbff' && '\udc00' <= low && low < '\ue000') {
                    // For U+1F600 (D83D DE00): (0x3D shl 10 or 0x200) + 0x10000 = 0x1F600, written
                    // as F0 9F 98 80.
                    val codePoint = (((c.code and 0x3ff) shl 10) or (low.code and 0x3ff)) + 65536
                    val segment = writableSegment(4)
                    val data = segment.data
                    val limit = segment.limit
                    data[limit] = (codePoint shr 18 or 0xf0).toByte()
                    data[limit + 1] = (codePoint shr 12 and 0x3f or 0x80).toByte()
                    data[limit + 2] = (codePoint shr 6 and 0x3f or 0x80).toByte()
                    data[limit + 3] = (codePoint and 0x3f or 0x80).toByte()
                    segment.limit = limit + 4
                    // The four-byte path updates the size and moves past both characters itself,
                    // then skips the shared size step below.
                    size += 4L
                    index += 2
                    continue
                }
                // Unpaired surrogate: write '?'.
                writeByte(63.toByte())
                // Only the bad surrogate is skipped; the character after it is encoded on the next
                // pass.
                index = lowIndex
                continue
            }
            // Other characters up to U+FFFF take three bytes: '€' (U+20AC) gives E2 82 AC.
            val segment = writableSegment(3)
            val data = segment.data
            val limit = segment.limit
            data[limit] = (c.code shr 12 or 0xe0).toByte()
            data[limit + 1] = (c.code shr 6 and 0x3f or 0x80).toByte()
            data[limit + 2] = (c.code and 0x3f or 0x80).toByte()
            segment.limit = limit + 3
            byteCount = 3L
        }
        // Shared by the two- and three-byte paths, which set byteCount but leave the size to this
        // step.
        size += byteCount
        index++
    }
}

fun createMarker(): Marker = Marker()

/**
 * Builds a primitive descriptor for serialName; a blank name, or a name already used by a
 * registered serializer, is reported through throwIllegalArgument instead.
 */
fun buildSerialName(serialName: String): PrimitiveSerialDescriptor? {
    val kind = SerialKindValue.PRIMITIVE
    if (serialName.isBlank()) {
        Logger3.throwIllegalArgument("Blank serial names are prohibited")
        // The null is reached only if throwIllegalArgument returns instead of throwing.
        return null
    }

    // Each descriptor serial name in the registry is compared with the new name, so two
    // serializers cannot share one name.
    for (serializer in SerializerRegistry.serializers.values) {
        if (serialName == serializer.descriptor.serialName()) {
            Logger3.throwIllegalArgument("""
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent())
            return null
        }
    }

    return PrimitiveSerialDescriptor(serialName, kind)
}

/**
 * Adds one segment query[segmentStart, segmentEnd) to result; requiredKey is the index of the
 * segment's first '=' or -1 when it has none.
 */
fun parseQueryPair(
    result: QueryBuilder,
    query: String,
    segmentStart: Int,
    requiredKey: Int,
    segmentEnd: Int,
) {
    if (requiredKey == -1) {
        // With no '=', the whole trimmed segment is a key with an empty list of values: "flag"
        // adds flag -> [].
        val keyStart = query.trimStart(segmentStart, segmentEnd)
        val keyEnd = query.trimEnd(keyStart, segmentEnd)
        if (keyEnd > keyStart) {
            result.appendAll(query.substring(keyStart, keyEnd), emptyList())
        }
    } else {
        val keyStart = query.trimStart(segmentStart, requiredKey)
        val keyEnd = query.trimEnd(keyStart, requiredKey)
        // An empty key drops the pair, so "=x" adds nothing, while " a = 1 " adds a -> 1 and "a="
        // adds a -> "".
        if (keyEnd > keyStart) {
            val key = query.substring(keyStart, keyEnd)
            // The value begins after the '=' and runs to the segment end, so any later '=' stays
            // in the value: "a=b=c" gives a -> "b=c".
            val valueStart = query.trimStart(requiredKey + 1, segmentEnd)
            val valueEnd = query.trimEnd(valueStart, segmentEnd)
            val value = query.substring(valueStart, valueEnd)
            result.append(key, value)
        }
    }
}

/**
 * Returns the first index in [startIndex, endIndex) that is not whitespace by
 * CoreHelpers.isWhitespaceChar, or endIndex; for "  ab " over (0, 5) this is 2.
 */
fun String.trimStart(startIndex: Int, endIndex: Int): Int {
    var i = startIndex
    while (i < endIndex) {
        if (!CoreHelpers.isWhitespaceChar(this[i])) {
            break
        }
        i++
    }
    return i
}

/**
 * Returns one past the last non-whitespace index, scanning back from endIndex and stopping at
 * startIndex; for "  ab " over (2, 5) this is 4.
 */
fun String.trimEnd(startIndex: Int, endIndex: Int): Int {
    var i = endIndex
    while (i > startIndex) {
        if (!CoreHelpers.isWhitespaceChar(this[i - 1])) {
            break
        }
        i--
    }
    return i
}

/**
 * A negative fromIndex or a toIndex beyond size is an index error; a fromIndex past toIndex inside
 * the range is an argument error.
 */
fun checkRangeIndices(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) {
            return
        }
        Logger3.throwIllegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
        return
    }
    CollectionsKt.throwIndexOutOfBounds(size, "fromIndex: $fromIndex, toIndex: $toIndex, size: ")
}

/**
 * Walks the descendants under TraversalKeys.KEY, collecting nodes and filter functions into one
 * collector, then builds the visible list from them.
 */
fun TraversableNode.collectFiltered(): FilteredNodes {
    val collector = FilterCollector()
    val addFilter = BoundFunctionRef(
        1,
        collector,
        FilterCollector::class.java,
        "addFilter",
        "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V",
        0,
        23.toByte(),
    )
    val collectNodes = TraversalVisitor(collector, 11.toByte())
    val visitor = TraversalVisitor(collectNodes, addFilter)
    TraversableNodeKt.traverseDescendants(this, TraversalKeys.KEY, visitor)

    val result = NodeList()
    val nodes = collector.nodes
    val content = nodes.content
    val count = nodes.size
    // Separators are found by identity with the single SeparatorNode instance, never by equality.
    val separator = SeparatorNode.INSTANCE
    // Leading separators are dropped, consecutive separators collapse into one,
    // and other nodes are kept only if every filter accepts them.
    var atStart = true
    var previous: FilterNode? = null
    nodeLoop@ for (index in 0 until count) {
        val node = content[index] as FilterNode
        if (!atStart || node !== separator) {
            // previous is the last node added, not the last node seen, so [A, sep, X, sep, B] with
            // X rejected still gives [A, sep, B].
            if (node !== separator || previous !== separator) {
                if (node !== separator) {
                    val filters = collector.filters
                    val filterContent = filters.content
                    val filterCount = filters.size
                    // A node must pass every collected filter; one rejection skips it, and it does
                    // not count as previous.
                    for (filterIndex in 0 until filterCount) {
                        @Suppress("UNCHECKED_CAST")
                        if (!(filterContent[filterIndex] as (FilterNode) -> Boolean)(node)) {
                            atStart = false
                            continue@nodeLoop
                        }
                    }
                }
                result.add(node)
                atStart = false
                previous = node
                continue
            }
            atStart = false
        }
    }
    // Drop a trailing separator.
    val last = if (!result.isEmpty()) result.content[result.size - 1] else null
    if (last === separator) {
        result.removeAt(result.size - 1)
    }
    // The list's view is created on the first call and kept on the list, so later reads get the
    // same view object.
    var view = result.view
    if (view == null) {
        view = NodeListView(result, 0.toByte())
        result.view = view
    }
    return FilteredNodes(view)
}

/**
 * scaleLargeValue gets the frame length, the factor 8,000,000 and the duration, rounding half up;
 * read as bytes over microseconds this is bits per second, so 4000 bytes over 1,000,000 µs gives
 * 32000.
 */
fun roundedBitrate(
    frameLength: Long,
    durationMicroseconds: Long,
): Int {
    // Zero or negative inputs give the sentinel -2147483647 rather than a division by zero.
    if (frameLength <= 0L || durationMicroseconds <= 0L) {
        return -2147483647
    }
    val rounded =
        MathUtil.scaleLargeValue(
            frameLength,
            8_000_000L,
            durationMicroseconds,
            RoundingMode.HALF_UP,
        )
    // A result of 0, a negative result, or one above Int.MAX_VALUE gives the same sentinel.
    return rounded.takeIf { it in 1..Int.MAX_VALUE.toLong() }?.toInt() ?: -2147483647
}

/**
 * Builds the grid item at index from its key and its measured slots; measurements are cached in z
 * by index, so an index is measured only once.
 */
fun createLazyItem(
    dw: DataRequestHandler,
    index: Int,
    constraints: Long,
    keyProvider: ItemKeyProvider,
    offset: Long,
    alignment: Alignment.Vertical,
    layoutDirection: LayoutDirection,
    lane: Int,
    z: Pair,
): GridItem {
    val key = keyProvider.keyAt(index)
    // A cached list is reused; otherwise each measurable at index is measured with constraints,
    // and the list is stored before use.
    val slotSizes =
        z.get(index) as List<*>? ?: dw.measurablesAt(index).map {
            (it as MeasurableItem).measure(constraints)
        }.also { created ->
            z.set(index, created)
        }

    return GridItem(index, lane, slotSizes, offset, key, alignment, layoutDirection)
}

/**
 * Built on the first read and then served from musicIconCache; a 24 by 24 viewport with four
 * stroked paths sharing a black (0xFF000000) stroke brush.
 */
val musicIcon: ImageVector
    get() {
        val cached = musicIconCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("music", 24.0f, 24.0f, 24.0f, 24.0f)
        val fill = ColorValue.ICON_FILL

        val firstFill = SolidBrush(fill)
        val firstStroke = SolidBrush(Colors.fromArgb(4278190080L))
        val firstNodes = ArrayList<Any>(32)
        // Two half arcs of radius 3, out by (6, 0) and back, close a circle centred at (6, 17);
        // the second path does the same at (16, 17).
        firstNodes.add(PathNode.MoveTo(3.0f, 17.0f))
        firstNodes.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, false, 6.0f, 0.0f))
        firstNodes.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, false, false, -6.0f, 0.0f))
        ImageVectorBuilder.addPath(builder, firstNodes, 0, firstFill, 1.0f, firstStroke, 1.0f, 2.0f, 1, 1)

        val secondFill = SolidBrush(fill)
        val secondStroke = SolidBrush(Colors.fromArgb(4278190080L))
        val secondNodes = ArrayList<Any>(32)
        secondNodes.add(PathNode.MoveTo(13.0f, 17.0f))
        secondNodes.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, false, 6.0f, 0.0f))
        secondNodes.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, false, false, -6.0f, 0.0f))
        ImageVectorBuilder.addPath(builder, secondNodes, 0, secondFill, 1.0f, secondStroke, 1.0f, 2.0f, 1, 1)

        val thirdFill = SolidBrush(fill)
        val thirdStroke = SolidBrush(Colors.fromArgb(4278190080L))
        val thirdNodes = ArrayList<Any>(32)
        // A line up from (9, 17) to (9, 4), across to (19, 4) and down to (19, 17) joins the two
        // circles.
        thirdNodes.add(PathNode.MoveTo(9.0f, 17.0f))
        thirdNodes.add(PathNode.RelativeVerticalTo(-13.0f))
        thirdNodes.add(PathNode.RelativeHorizontalTo(10.0f))
        thirdNodes.add(PathNode.RelativeVerticalTo(13.0f))
        ImageVectorBuilder.addPath(builder, thirdNodes, 0, thirdFill, 1.0f, thirdStroke, 1.0f, 2.0f, 1, 1)

        val fourthFill = SolidBrush(fill)
        val fourthStroke = SolidBrush(Colors.fromArgb(4278190080L))
        val fourthNodes = ArrayList<Any>(32)
        // A single line from (9, 8) to (19, 8) adds a second bar under the top one.
        fourthNodes.add(PathNode.MoveTo(9.0f, 8.0f))
        fourthNodes.add(PathNode.RelativeHorizontalTo(10.0f))
        ImageVectorBuilder.addPath(builder, fourthNodes, 0, fourthFill, 1.0f, fourthStroke, 1.0f, 2.0f, 1, 1)

        return builder.build().also { musicIconCache = it }
    }

/**
 * Built on the first read and then served from closeIconCache; two strokes cross between 6 and 18
 * on both axes.
 */
val Close: ImageVector
    get() {
        val cached = closeIconCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("x", 24.0f, 24.0f, 24.0f, 24.0f)
        val fill = ColorValue.ICON_FILL

        val firstFill = SolidBrush(fill)
        val firstStroke = SolidBrush(Colors.fromArgb(4278190080L))
        val firstNodes = ArrayList<Any>(32)
        // One stroke goes from (18, 6) by (-12, 12) and the other from (6, 6) by (12, 12), giving
        // an X.
        PathOutlines.addMoveAndRelativeLine(18.0f, 6.0f, firstNodes, -12.0f, 12.0f)
        ImageVectorBuilder.addPath(builder, firstNodes, 0, firstFill, 1.0f, firstStroke, 1.0f, 2.0f, 1, 1)

        val secondFill = SolidBrush(fill)
        val secondStroke = SolidBrush(Colors.fromArgb(4278190080L))
        val secondNodes = ArrayList<Any>(32)
        PathOutlines.addMoveAndRelativeLine(6.0f, 6.0f, secondNodes, 12.0f, 12.0f)
        ImageVectorBuilder.addPath(builder, secondNodes, 0, secondFill, 1.0f, secondStroke, 1.0f, 2.0f, 1, 1)

        return builder.build().also { closeIconCache = it }
    }

/**
 * Returns the position of the first b in [0, endIndex), or -1, asking the source for more bytes
 * whenever the buffered part contains no match.
 */
fun BufferedSource.readIndexOfByte(b: Byte, endIndex: Long = Long.MAX_VALUE): Long {
    if (0L <= endIndex) {
        // An endIndex of 0 searches nothing and returns -1.
        if (0L != endIndex) {
            var offset = 0L
            // request(1 + offset) makes sure at least one unsearched byte is buffered; when the
            // source has none left, the loop ends and -1 is returned.
            while (offset < endIndex && request(1L + offset)) {
                val buffer = buffer()
                val searchEnd = minOf(minOf(endIndex, buffer().size), buffer.size)
                CoreHelpers.checkBounds(buffer.size, offset, searchEnd)
                val found: Long = run search@{
                    var head = buffer.head
                    if (offset == searchEnd || head == null) {
                        return@search -1L
                    }
                    var segmentStart = buffer.size
                    // The walk starts from whichever end of the segment chain is nearer offset:
                    // with 100 bytes buffered and offset 80, 20 < 80 picks the tail.
                    if (segmentStart - offset < offset) {
                        // Closer to the end: walk back from the tail.
                        var segment = buffer.tail
                        while (segment != null && segmentStart > offset) {
                            segmentStart -= (segment.limit - segment.pos).toLong()
                            if (segmentStart <= offset) {
                                break
                            }
                            segment = segment.prev
                        }
                        if (segmentStart == -1L) {
                            return@search -1L
                        }
                        while (searchEnd > segmentStart) {
                            val current = segment!!
                            // Searching starts at offset within the first segment (0 in later
                            // ones) and is cut at searchEnd.
                            val index = SegmentOps.indexOf(
                                current,
                                b,
                                maxOf((offset - segmentStart).toInt(), 0),
                                minOf(current.size(), (searchEnd - segmentStart).toInt()),
                            )
                            if (index != -1) {
                                return@search segmentStart + index
                            }
                            segmentStart += current.size().toLong()
                            segment = current.next
                            if (segment == null || segmentStart >= searchEnd) {
                                return@search -1L
                            }
                        }
                        Logger3.throwIllegalState("Check failed.")
                        return 0L
                    } else {
                        // Closer to the start: walk forward from the head.
                        segmentStart = 0L
                        while (head != null) {
                            val nextStart = (head.limit - head.pos).toLong() + segmentStart
                            if (nextStart > offset) {
                                break
                            }
                            head = head.next
                            segmentStart = nextStart
                        }
                        if (segmentStart == -1L) {
                            return@search -1L
                        }
                        while (searchEnd > segmentStart) {
                            val current = head!!
                            val index = SegmentOps.indexOf(
                                current,
                                b,
                                maxOf((offset - segmentStart).toInt(), 0),
                                minOf(current.size(), (searchEnd - segmentStart).toInt()),
                            )
                            if (index != -1) {
                                return@search segmentStart + index
                            }
                            segmentStart += current.size().toLong()
                            head = current.next
                            if (head == null || segmentStart >= searchEnd) {
                                return@search -1L
                            }
                        }
                        Logger3.throwIllegalState("Check failed.")
                        return 0L
                    }
                }
                if (found != -1L) {
                    return found
                }
                // After a miss the next pass starts where the buffered data ended, so no byte is
                // searched twice.
                offset = buffer().size
            }
        }
        return -1L
    }
    val prefix: String
    val suffix: String
    if (endIndex < 0L) {
        prefix = "startIndex (0) and endIndex ("
        suffix = ") should be non negative"
    } else {
        prefix = "startIndex (0) is not within the range [0..endIndex("
        suffix = "))"
    }
    Logger3.throwArgumentError(prefix + endIndex + suffix)
    return 0L
}

/**
 * Needs at least MINIMUM_FILE_SIZE bytes after the channel's current position, reads them as a
 * little-endian header and accepts the file only when it starts with "RIFF" and has the type
 * "WAVE".
 */
@Throws(IOException::class, CannotReadException::class)
fun isWavFile(
    fc: FileChannel,
    fileString: String,
): Boolean {
    val minimumSize = WavFileReader.MINIMUM_FILE_SIZE
    if (fc.size() - fc.position() < minimumSize) {
        throw CannotReadException(fileString + ":This is not a WAV File (<12 bytes)")
    }
    //Read Header bytes into a buffer
    val headerBuffer = Utils.readFileDataIntoBufferLE(fc, minimumSize)

    //Read the ascii identifier in
    val id = Utils.readFourBytesAsChars(headerBuffer)
    if (id == "RIFF") {
        // getInt reads the four size bytes between the two identifiers, here for logging, so the
        // next read lands on the file type.
        WavFileReader.logger.finer("$fileString:Header:File:Size:${headerBuffer.getInt()}")
        //Filetype
        val chunkType = Utils.readFourBytesAsChars(headerBuffer)
        return chunkType == "WAVE"
    } else {
        return false
    }
}

/**
 * Limits parseQueryString to this many pairs; after the 1000th '&' the rest of the query, its last
 * part included, is dropped.
 */
private const val MAX_URI_LENGTH = 1000

/**
 * "a=1&b&c= 2" gives a -> [1], b -> [] and c -> [2]; each '&' ends a segment, and only the first
 * '=' of a segment splits key from value.
 */
fun parseQueryString(query: String): Parameters {
    if (query.isEmpty()) {
        return Parameters.Empty
    }

    var segmentStart = 0
    var requiredKey = -1
    var count = 0
    val result = QueryBuilder(1.toByte())

    var i = 0
    val lastIndex = query.length - 1

    while (i <= lastIndex) {
        if (count == MAX_URI_LENGTH)
            break
        when (query[i]) {
            '&' -> {
                parseQueryPair(result, query, segmentStart, requiredKey, i)
                segmentStart = i + 1
                count++
                requiredKey = -1
            }
            '=' -> {
                // Later '=' in the same segment are left in the value.
                if (requiredKey == -1) {
                    requiredKey = i
                }
            }
        }

        // The loop stops after the last character instead of running past it, and the final
        // segment, which has no closing '&', is added after the loop.
        if (i == lastIndex) {
            break
        } else {
            i++
        }
    }

    if (count != MAX_URI_LENGTH) {
        parseQueryPair(result, query, segmentStart, requiredKey, query.length)
    }
    @Suppress("UNCHECKED_CAST")
    return QueryResult(true, result.values as Map<String, List<String>>)
}

/**
 * The whole input of the session goes into a new buffer; use closes the session when the block
 * ends, also when reading throws.
 */
suspend fun readToPacket(session: ReadSession): kotlinx.io.Buffer = session.use {
    val packet = kotlinx.io.Buffer()
    session.input.readAll(packet)
    packet
}

/**
 * Negative counts, -1 included, are rejected here, so only non-negative counts reach
 * readBytesOrAll.
 */
fun BufferedSource.readByteArray(byteCount: Int): ByteArray? {
    val count = byteCount.toLong()
    if (count >= 0L) {
        return readBytesOrAll(byteCount)
    }
    Logger3.throwArgumentError("byteCount ($count) < 0")
    return null
}

/**
 * -1 reads everything the source has; any other count needs exactly that many bytes, and require
 * fails if the source ends first.
 */
fun BufferedSource.readBytesOrAll(byteCount: Int): ByteArray {
    return when (byteCount) {
        -1 -> { // read as many bytes as possible
            var requested = Int.MAX_VALUE.toLong()
            // The request doubles until the source runs out or the buffer reaches Int.MAX_VALUE
            // bytes.
            while (buffer().size < Int.MAX_VALUE) {
                if (!request(requested)) break
                requested *= 2
            }
            // An array cannot hold Int.MAX_VALUE or more bytes, so such a buffer fails here
            // instead of being copied.
            check(buffer().size < Int.MAX_VALUE) {
                "Can't create an array of size ${buffer().size}"
            }
            val count = buffer().size.toInt()
            ByteArray(count).also { buffer().readFullyInto(it, count) }
        }
        else -> {
            this.require(byteCount.toLong())
            ByteArray(byteCount).also { buffer().readFullyInto(it, byteCount) }
        }
    }
}
}
