package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import androidx.compose.animation.core.animate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.alvetra.player.core.data.db.SongEntity
import com.alvetra.player.core.data.db.SourceEntity
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.Bidi
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.launch
import io.ktor.client.HttpClientConfig

private var lockIcon: ImageVector? = null

val gridSpanWide = 9

val gridSpanMedium = 6

val gridSpanNarrow = 10

val gridSpanMini = 5

const val gridSpanMax = 15

fun toSongModel(entity: SongEntity): SongScanItem {
    val title = toMetaInfo(entity.metaTitle)
    val artist = toMetaInfo(entity.metaArtist)
    val album = toMetaInfo(entity.metaAlbum)
    val cover = toMetaInfo(entity.metaCover)
    return SongScanItem(
        id = entity.id,
        sourceId = entity.sourceId,
        path = entity.path,
        title = entity.title,
        artist = entity.artist,
        album = entity.albumTitle,
        durationMs = entity.durationMs,
        durationSec = entity.durationSec,
        coverUri = entity.coverUri,
        lyrics = entity.lyrics,
        lyricsFormat = entity.lyricsFormat?.let { format -> LyricsFormat.entries.find { it.key == format } }?.key,
        lyricsSource = entity.lyricsSource?.let { source -> LyricsOrigin.entries.find { it.key == source } }?.key,
        metaTitle = title?.key,
        metaArtist = artist?.key,
        metaAlbum = album?.key,
        metaCover = cover?.key,
        sourceType = runCatching { SourceType.valueOf(entity.sourceType) }.getOrDefault(SourceType.LOCAL),
        tagsVersion = entity.tagsVersion,
        audioQuality = entity.audioQuality
    )
}

fun toSourceModel(entity: SourceEntity) = LocalSource(
    id = entity.id,
    name = entity.name,
    type = runCatching { SourceType.valueOf(entity.type) }.getOrDefault(SourceType.LOCAL),
    url = entity.url,
    path = entity.path,
    username = entity.username,
    createdAt = entity.createdAt,
    updatedAt = entity.updatedAt
)

fun toSongEntity(song: SongScanItem) = SongEntity(
    id = song.id,
    sourceId = song.sourceId,
    sourceType = song.sourceType.name,
    path = song.path,
    title = song.title,
    artist = song.artist,
    albumTitle = song.album,
    durationMs = song.durationMs,
    durationSec = song.durationSec,
    coverUri = song.coverUri,
    lyrics = song.lyrics,
    lyricsFormat = song.lyricsFormat,
    lyricsSource = song.lyricsSource,
    metaTitle = song.metaTitle,
    metaArtist = song.metaArtist,
    metaAlbum = song.metaAlbum,
    metaCover = song.metaCover,
    tagsVersion = song.tagsVersion,
    isMissing = false,
    audioQuality = song.audioQuality
)

/** Converts [x], read as an unsigned value, to a double without losing the top bit. */
fun unsignedLongToDouble(x: Long): Double {
    // The top 53 bits fit a double's mantissa exactly, so only the final addition can round. For
    // -1 the high part is 2^53 - 1, times 2048 gives 2^64 - 2048, and adding 2047 rounds to 2^64.
    return (x ushr 11).toDouble() * (1L shl 11).toDouble() + (x and ((1L shl 11) - 1)).toDouble()
}

/** Formats [value], read as an unsigned number, in the given [radix]. */
fun toUnsignedString(radix: Int, value: Long): String {
    if (value >= 0) {
        return value.toString(radix)
    }

    // Divide by the radix without the sign bit, then correct the remainder
    val radixLong = radix.toLong()
    // The shifted value is non-negative, so signed division is exact here. Doubling gives a
    // quotient at most one short, which leaves a remainder in [0, 2 * radix). For -1 (2^64 - 1) in
    // radix 10: (2^63 - 1) / 10 = 922337203685477580, doubled to 1844674407370955160.
    var quotient = (value ushr 1) / radixLong shl 1
    var remainder = value - quotient * radixLong

    // The product may wrap past the sign bit, but the difference is still the true remainder. In
    // the -1 example it is 15, which becomes 5 with quotient 1844674407370955161, so the output is
    // "18446744073709551615".
    if (remainder >= radixLong) {
        remainder -= radixLong
        quotient++
    }

    // The remainder is below radix at this point, so it always adds exactly one digit.
    return quotient.toString(radix) + remainder.toString(radix)
}

fun appendSeparated(builder: StringBuilder, part: String) {
    // A '+' goes only between parts, so appending "a" and then "b" gives "a+b".
    if (builder.isNotEmpty()) {
        builder.append('+')
    }
    builder.append(part)
}

@Composable
fun TextActionButton(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .widthIn(min = 56.dp)
            .heightIn(min = 48.dp)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, style = MaterialTheme.typography.labelLarge)
    }
}

fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
}

fun packFloatsRaw(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
}

fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
    // Only the first count elements are checked. The first null found is reported by its index.
    for (index in 0 until count) {
        if (elements[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

fun toMetaInfo(value: String?): MetaSourceKind? {
    // Returns null both for null input and for values no entry matches.
    if (value == null) return null
    for (entry in MetaSourceKind.entries) {
        if (entry.key == value) {
            return entry
        }
    }
    return null
}

/** Right edge of the character at [offset], taken from the packed left/right [bounds] of a line. */
fun rightEdgeAt(offset: Int, lineStart: Int, bounds: FloatArray): Float {
    // With lineStart 10 and offset 12, this reads bounds[5], the right edge of the third
    // character.
    return bounds[(offset - lineStart) * 2 + 1]
}

fun buildLockIcon(): ImageVector {
    // The icon is built once and reused through the top-level cache.
    lockIcon?.let { return it }
    val icon = ImageVector.Builder(
        name = "lock",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Lock body
        path(
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            moveTo(5f, 13f)
            arcToRelative(2f, 2f, 0f, false, true, 2f, -2f)
            horizontalLineToRelative(10f)
            arcToRelative(2f, 2f, 0f, false, true, 2f, 2f)
            verticalLineToRelative(6f)
            arcToRelative(2f, 2f, 0f, false, true, -2f, 2f)
            horizontalLineToRelative(-10f)
            arcToRelative(2f, 2f, 0f, false, true, -2f, -2f)
            verticalLineToRelative(-6f)
            close()
        }
        // Keyhole
        path(
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            moveTo(11f, 16f)
            // Two half arcs with a 1 radius draw a full circle for the keyhole.
            arcToRelative(1f, 1f, 0f, true, false, 2f, 0f)
            arcToRelative(1f, 1f, 0f, false, false, -2f, 0f)
        }
        // Shackle
        path(
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            moveTo(8f, 11f)
            verticalLineToRelative(-4f)
            // This arc is the shackle's rounded top, with a 4 radius spanning x 8 to 16.
            arcToRelative(4f, 4f, 0f, true, true, 8f, 0f)
            verticalLineToRelative(4f)
        }
    }.build()
    lockIcon = icon
    return icon
}

fun logWebDavError(message: String, error: Exception) {
    // Catching Throwable also covers the RuntimeException that stubbed Log methods throw.
    try {
        Log.e("WebDavWrite", message, error)
    } catch (t: Throwable) {
        // android.util.Log is not available, e.g. in local unit tests
        println("[WebDavWrite] " + message + " " + error.message)
        error.printStackTrace()
    }
}

fun logWarning(tag: String, message: String) {
    try {
        Log.w(tag, message)
    } catch (t: Throwable) {
        // The fallback prints only the tag and message. No stack trace is involved.
        println("[" + tag + "] " + message)
    }
}
