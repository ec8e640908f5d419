// HELPER: this file calls Compose internals (internal classes and members, @InternalComposeApi) as the app's
// compiled code did; the suppressions let Kotlin reach them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okio.Buffer

/**
 * Reads the whole stream in 8192-byte chunks, decodes it by byte order mark, and then rejects text
 * that is blank or holds control characters. Most failures go through
 * Logger3.throwIllegalArgument, with a null return after that call. A decoding failure instead
 * throws IllegalArgumentException wrapping the CharacterCodingException. The stream is not closed
 * here.
 */
fun InputStream.readScriptText(): String? {
    val output = ByteArrayOutputStream()
    val buffer = ByteArray(8192)
    var read: Int

    while (this.read(buffer).also { read = it } >= 0) {
        // The size is checked before each chunk is written, so exactly 8 * 1024 * 1024 bytes pass
        // and one byte more fails.
        if (output.size() + read > 8 * 1024 * 1024) {
            Logger3.throwIllegalArgument("脚本文件超过 8 MB，请确认选择的是音源脚本。")
            return null
        }
        output.write(buffer, 0, read)
    }

    val bytes = output.toByteArray()
    // The second value is the length of the byte order mark to skip.
    val (charset, bomLength) = when {
        bytes.startsWithBytes(0xFF, 0xFE) -> Charsets.UTF_16LE to 2
        bytes.startsWithBytes(0xFE, 0xFF) -> Charsets.UTF_16BE to 2
        // Without a recognised marker the bytes are taken as UTF-8 and nothing is skipped.
        bytes.startsWithBytes(0xEF, 0xBB, 0xBF) -> Charsets.UTF_8 to 3
        else -> Charsets.UTF_8 to 0
    }

    // REPORT makes malformed or unmappable input raise CharacterCodingException instead of being
    // replaced, so a wrong guess of encoding fails rather than yielding garbled text.
    val text = try {
        charset
            .newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(bytes, bomLength, bytes.size - bomLength))
            .toString()
    } catch (e: CharacterCodingException) {
        throw IllegalArgumentException("无法识别文本编码，请使用 UTF-8 或带 BOM 的 UTF-16 脚本。", e)
    }

    if (text.isBlank()) {
        Logger3.throwIllegalArgument("脚本文件为空，请选择包含音源脚本的 .js 或 .txt 文件。")
        return null
    }
    // Any char below U+0020 except tab, CR and LF counts, such as the NUL bytes common in binary
    // files.
    val hasUnexpectedControlCharacter =
        text.any { it < ' ' && it !in "\t\r\n" }
    if (hasUnexpectedControlCharacter) {
        Logger3.throwIllegalArgument("所选文件不是可读取的脚本文本，请选择音源 .js 或 .txt 文件。")
        return null
    }
    return text
}

/**
 * Each byte is read as unsigned (0..255) before comparing, so 0xFF matches the byte -1. An array
 * shorter than the prefix returns false.
 */
fun ByteArray.startsWithBytes(vararg expectedBytes: Int): Boolean {
    if (size < expectedBytes.size) return false
    return expectedBytes.indices.all { index ->
        this[index].toInt() and 0xFF == expectedBytes[index]
    }
}

fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)

fun pointerIdToString(value: Long): String {
    return "PointerId(value=$value)"
}

/**
 * Writes value big-endian with its leading zero bytes stripped, then left-padded with zeros to
 * (octetLength + 7) / 8 bytes. For example, 256 with [0, 0, 5] writes 31 zero bytes and then 5. A
 * negative paddedLength writes no padding, and the significant bytes still follow.
 */
fun Buffer.writeUnsignedBigInt(value: ByteArray, octetLength: Int) {
    val adjustedLength = (octetLength + 7).ushr(3)
    val firstNonZeroByte = value.indexOfFirst { it != 0.toByte() }.let { if (it < 0) value.size else it }
    val paddedLength = adjustedLength - (value.size - firstNonZeroByte)
    if (paddedLength > 0) write(ByteArray(paddedLength), 0, paddedLength)
    write(value, firstNonZeroByte, value.size - firstNonZeroByte)
}

/**
 * Builds a class descriptor with no elements after checking that the name is not blank.
 */
fun buildStructureDescriptor(
    serialName: String,
    typeParameters: Array<SerialDescriptor>,
): SerialDescriptor? {
    if (serialName.isBlank()) {
        Logger3.throwIllegalArgument("Blank serial names are prohibited")
        return null
    }
    return buildClassSerialDescriptor(
        serialName,
        *typeParameters
    )
}

@OptIn(InternalSerializationApi::class)
fun buildDescriptorWithBuilder(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor? {
    if (serialName.isBlank()) {
        Logger3.throwIllegalArgument("Blank serial names are prohibited")
        return null
    }
    // CLASS is turned away here so that class descriptors only come from buildStructureDescriptor.
    if (kind == StructureKind.CLASS) {
        Logger3.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return null
    }
    return buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction)
}

/**
 * Makes the same checks as buildDescriptorWithBuilder but builds without any element builder.
 */
@OptIn(InternalSerializationApi::class)
fun buildDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
): SerialDescriptor? {
    if (serialName.isBlank()) {
        Logger3.throwIllegalArgument("Blank serial names are prohibited")
        return null
    }
    if (kind == StructureKind.CLASS) {
        Logger3.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return null
    }
    return buildSerialDescriptor(serialName, kind, *typeParameters)
}

/**
 * Valid element indices run from 0 until size, so size 0 admits none.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    Logger3.throwIndexOutOfBounds("index: $index, size: $size")
}

/**
 * Position indices may also equal size: index 3 with size 3 passes here but fails
 * checkElementIndex.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index >= 0 && index <= size) {
        return
    }
    Logger3.throwIndexOutOfBounds("index: $index, size: $size")
}

/**
 * Returns true only when the default display reports HDR and lists Dolby Vision. A missing display
 * service, a missing display or null capabilities all give false.
 */
fun supportsHdr(context: Context): Boolean {
    val displayManager =
        context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
    val display: Display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY) ?: return false
    if (!display.isHdr) {
        return false
    }

    return display.hdrCapabilities
        ?.supportedHdrTypes
        ?.any { it == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION } == true
}

fun isSameValue(
    a: Long,
    b: Long,
): Boolean {
    return a == b
}

/**
 * Takes the first of "interval" or "duration" that yields a positive value. Any thrown error,
 * including a payload that is not a JSON object, ends in null through runCatching.
 */
fun parseDurationMillis(request: ResolveRequest): Long? = runCatching {
    val item = Json.Default.parseToJsonElement(request.payload).jsonObject
    // Seconds, either as a positive number or as "m:ss" / "h:mm:ss".
    val durationField = listOf("interval", "duration").firstNotNullOfOrNull { key ->
        val value = item[key] ?: return@firstNotNullOfOrNull null
        // jsonPrimitive throws for an object or array, and this is not caught by the try below.
        // The whole parse then returns null instead of trying the next key.
        value.jsonPrimitive.let { primitive ->
            val number = try {
                primitive.longOrNull
            } catch (e: SerializationException) {
                null
            }
            number?.takeIf { it > 0L }
                ?: primitive.contentOrNull?.split(':')?.takeIf {
                    it.size in 2..3
                }?.map(String::toLongOrNull)
                    ?.takeIf { parts ->
                        parts.all { it != null && it >= 0L && it < 1000L } &&
                                parts.drop(1).all { it!! < 60L }
                    }?.fold(0L) { total, part ->
                        total * 60L + part!!
                    }?.takeIf { it > 0L }
        }
    } ?: return@runCatching null

    // Values above Long.MAX_VALUE / 1000 give null instead of overflowing; 185 seconds becomes
    // 185000.
    durationField.takeIf { it <= Long.MAX_VALUE / 1_000L }?.times(1_000L)
}.getOrNull()

fun isSignificantJump(
    previous: Long?,
    next: Long?,
): Boolean {
    // For example, 60000 then 90000 passes: 80000 < 90000 and 60000 < 67500. But 100000 then
    // 130000 fails, since 100000 is not below 97500.
    if (
        previous != null &&
        previous > 0 &&
        next != null &&
        next >= 90000 &&
        previous + 20_000 < next &&
        previous < next * 0.75
    ) {
        return true
    }
    return false
}

fun encodeUriSpaces(srcStr: String): String {
    // URLEncoder turns spaces into "+" and a literal "+" into "%2B", so the replace only touches
    // spaces. For example, "a b+c" becomes "a%20b%2Bc".
    val encoded = URLEncoder.encode(srcStr, "UTF-8")
    return encoded.replace("+", "%20")
}
