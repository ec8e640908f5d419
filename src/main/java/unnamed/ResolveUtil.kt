// HELPER: this file calls Compose internals (internal classes and members, @InternalComposeApi) as the app's
// compiled code did; the suppressions let Kotlin reach them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.database.SQLException
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.regex.Pattern
import androidx.media3.common.util.ParsableByteArray
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object ResolveUtil {

    @JvmStatic
    @Throws(IOException::class)
    fun readAll(reader: Reader): String {
        val sb = StringWriter()
        val cbuf = CharArray(8192)
        // The sequence ends when read returns -1. Each chunk of up to 8192 chars is appended, so a
        // reader of any length is copied in full.
        for (n in generateSequence { reader.read(cbuf).takeIf { it != -1 } }) sb.write(cbuf, 0, n)
        return sb.toString()
    }

    @JvmStatic
    fun stripMarkdown(text: String): String {
        // Links and images keep only their label
        val withoutLinks = Pattern.compile("""!?\[([^]]+)\]\([^)]+\)""").matcher(text).replaceAll("$1")
        // Links are handled before this step, so a label like **bold** loses its markers here as
        // well. Only doubled asterisks and underscores are removed; single * or _ stay in the
        // text.
        val withoutEmphasis = withoutLinks.replace("**", "", false).replace("__", "", false).replace("`", "", false)
        // Tags are removed last, so any tag text left over from the earlier steps is also
        // stripped.
        val withoutTags = Pattern.compile("<[^>]+>").matcher(withoutEmphasis).replaceAll("")
        return withoutTags.trim().toString()
    }

    @JvmStatic
    fun flushWordsAsParagraph(words: ArrayList<Any?>, blocks: ArrayList<Any?>) {
        // An empty list adds no empty paragraph. Clearing afterwards lets the caller keep filling
        // the same list for the next paragraph.
        if (!words.isEmpty()) {
            val text = words.joinToString(" ")
            blocks.add(ParagraphBlock(ParagraphKind.PARAGRAPH, text))
            words.clear()
        }
    }

    @JvmStatic
    fun throwSqlError(message: String, code: Int) {
        // This always throws, so a call never returns normally.
        throw SQLException("Error code: $code, message: $message")
    }

    /** Halves both floats packed into [packed]. */
    @JvmStatic
    fun halfSize(packed: Long): Long {
        // The high 32 bits hold the first float and the low 32 bits the second. For example, a
        // packed (4.0f, 6.0f) becomes (2.0f, 3.0f).
        val x = Float.fromBits((packed shr 32).toInt()) / 2.0f
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
        val xBits = x.toRawBits().toLong()
        // The mask matters because toLong sign-extends. A negative y has its sign bit set, and
        // without the mask it would fill the high half with ones and overwrite x.
        return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
    }

    @JvmStatic
    fun isSameOrSubpackage(child: String, parent: String): Boolean {
        // This is a suffix test on dotted names. For example, "a.b.c" with "b.c" is true, while
        // "b.c.d" with "b.c" is false.
        return child == parent || child.endsWith("." + parent, false)
    }

    /** True unless [b] is a UTF-8 continuation byte. */
    @JvmStatic
    fun isUtf8LeadByte(b: Byte): Boolean = b > -65

    @JvmStatic
    fun toTrackItem(entry: RemoteEntry): SongScanItem? {
        val media = entry.media
        // A media URL that OkHttp cannot parse as an HTTP or HTTPS URL drops the entry, the same
        // as missing media.
        if (media == null || media.url.toHttpUrlOrNull() == null) {
            return null
        }
        val durationMs = media.durationMs
        // Duration is passed both in milliseconds and in whole seconds. The seconds value is
        // truncated, so 185999 ms gives 185.
        return SongScanItem(
            entry.id, media.mediaId, media.url, entry.name, media.format, media.bitrate, durationMs,
            durationMs / 1000L, entry.artwork, sourceType = SourceType.ONLINE, tagsVersion = 0, audioQuality = null
        )
    }

    /** Reads the PCR base of a transport stream packet, or the unset time when it has none. */
    @JvmStatic
    fun readPcrFromPacket(packet: ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long {
        // Resetting the position makes the reads start at this packet, whatever the buffer's prior
        // position. The 5-byte check covers the 4-byte header plus the length byte read next.
        packet.setPosition(startOfPacket)
        if (packet.bytesLeft() >= 5) {
            val header = packet.readInt()
            // The conditions short-circuit, so the reads happen in order. If any test fails, the
            // method returns the unset time below.
            if ((0x800000 and header) == 0 && ((0x1fff00 and header) shr 8) == pcrPid && (header and 0x20) != 0 &&
                packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 &&
                (packet.readUnsignedByte() and 0x10) == 16
            ) {
                val pcrBytes = ByteArray(6)
                packet.readBytes(pcrBytes, 0, 6)
                // Bytes 0–3 supply the top 32 bits, and the top bit of byte 4 the lowest bit,
                // giving a 33-bit value.
                return ((pcrBytes[0].toLong() and 0xffL) shl 25) or ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                    ((pcrBytes[2].toLong() and 0xffL) shl 9) or ((pcrBytes[3].toLong() and 0xffL) shl 1) or
                    ((pcrBytes[4].toLong() and 0xffL) shr 7)
            }
        }
        return -9223372036854775807L
    }

    // Sets the row node's modifier, then gives its child the row's weight modifier.
    @JvmStatic
    fun applyWeighted(
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier,
        setter: NodeUpdater,
        weight: Float,
        fill: Boolean,
    ): androidx.compose.ui.Modifier {
        NodeUpdater.set(setter, composer, modifier)
        return with(androidx.compose.foundation.layout.RowScopeInstance) { androidx.compose.ui.Modifier.weight(weight, fill) }
    }

    // Updater.set(hash, setter); composer and applyTo are the same composer at the call sites.
    @JvmStatic
    fun setCompositeKeyHash(
        hash: Int,
        composer: androidx.compose.runtime.Composer,
        setter: NodeUpdater,
        applyTo: androidx.compose.runtime.Composer,
    ) {
        NodeUpdater.set(setter, composer, hash)
    }
}
