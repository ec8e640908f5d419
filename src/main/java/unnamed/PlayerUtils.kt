/*
 * Standalone helpers for a music player. Converters map database rows (SongEntity, SourceEntity)
 * to the in-app models and back, with enum fields resolved by key or name. Bit-level helpers
 * handle unsigned longs and packed float pairs. Compose pieces cover a swipeable mini player bar,
 * a settings row, a text button, an action sheet dialog and a search section. The only shared
 * mutable state is lockIcon, which buildLockIcon fills on first use; the two logging helpers fall
 * back to stdout when android.util.Log throws.
 */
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

/**
 * Cache for buildLockIcon; null until its first call, after which the same ImageVector is returned
 * every time.
 */
private var lockIcon: ImageVector? = null

val gridSpanWide = 9

val gridSpanMedium = 6

val gridSpanNarrow = 10

val gridSpanMini = 5

const val gridSpanMax = 15

/**
 * Builds the in-app song model from a database row. Lyrics format, lyrics source and the four meta
 * fields survive only when the stored string matches a key of the matching enum, otherwise they
 * become null. A sourceType that is not a SourceType name falls back to LOCAL instead of throwing.
 */
fun toSongModel(entity: SongEntity): SongScanItem {
    // Each meta field is round-tripped through toMetaInfo, so a stored key found among no
    // MetaSourceKind entries ends up as null in the model.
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

/**
 * Maps a source row to LocalSource; an unknown type string, on which valueOf throws, is caught by
 * runCatching and becomes SourceType.LOCAL.
 */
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

/**
 * Inverse of toSongModel: sourceType is stored by enum name, which SourceType.valueOf reads back,
 * and isMissing is always written as false, so saving a model marks the row as present.
 */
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
    return (x ushr 11).toDouble() * (1L shl 11).toDouble() + (x and ((1L shl 11) - 1)).toDouble()
}

/** Formats [value], read as an unsigned number, in the given [radix]. */
fun toUnsignedString(radix: Int, value: Long): String {
    // Non-negative values mean the same signed and unsigned, so the built-in conversion is enough.
    if (value >= 0) {
        return value.toString(radix)
    }

    // Divide by the radix without the sign bit, then correct the remainder
    val radixLong = radix.toLong()
    // Shifting right by one first makes the dividend non-negative; doubling the quotient
    // afterwards gives an estimate of the unsigned value divided by radix that is at most one too
    // small.
    var quotient = (value ushr 1) / radixLong shl 1
    // In wrapping arithmetic this remainder lies in [0, 2 * radix), so one correction suffices.
    // Example, radix 10 and value -1 (2^64 - 1): quotient 1844674407370955160 and remainder 15,
    // corrected to 1844674407370955161 and 5.
    var remainder = value - quotient * radixLong

    if (remainder >= radixLong) {
        remainder -= radixLong
        quotient++
    }

    // After correction the remainder is below radix and so a single digit; in the example this
    // yields 18446744073709551615.
    return quotient.toString(radix) + remainder.toString(radix)
}

/**
 * Joins parts with '+', with no separator before the first part: appending "a" then "b" to an
 * empty builder gives "a+b". An empty part still adds a separator when the builder already has
 * text.
 */
fun appendSeparated(builder: StringBuilder, part: String) {
    if (builder.isNotEmpty()) {
        builder.append('+')
    }
    builder.append(part)
}

/**
 * A 56 dp pill-shaped bar. A tap outside the controls calls onClick, and a horizontal swipe on the
 * text calls onNext or onPrevious. On the right it shows play/pause, or a spinner while loading,
 * plus an optional queue button.
 */
@Composable
fun MiniPlayerBar(
    title: String,
    artist: String,
    coverUrl: String,
    isPlaying: Boolean,
    onClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onQueueClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    showQueueButton: Boolean = true,
    artworkSize: Float = 40f,
    sharedArtwork: Boolean = true,
    glassBackground: Boolean = true,
    artworkVisible: Boolean = true,
    onNext: (() -> Unit)? = null,
    onPrevious: (() -> Unit)? = null,
    lyric: TimedTextMarquee? = null,
    isLoading: Boolean
) {
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(50.dp)
    val interactionSource = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()
    // Horizontal pixel offset of the text column, positive to the right; the drag state writes it,
    // and it is reset or animated back to 0 when the drag stops.
    val dragOffset = remember { mutableStateOf(0f) }
    // Measured width of the text area in pixels, used to place the swipe hint one width away from
    // the text.
    val containerWidth = remember { mutableStateOf(0) }
    val isDragging = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // At density 2.0 the threshold is 96 px and the slop 32 px; the slop only decides whether the
    // return to 0 is animated or immediate.
    val swipeThreshold = with(density) { 48.dp.toPx() }
    val dragSlop = with(density) { 16.dp.toPx() }
    // Dragging is turned on only when the bar is enabled and at least one of the two callbacks
    // exists.
    val swipeEnabled = enabled && (onNext != null || onPrevious != null)
    // -1 while dragging towards the next track, 1 towards the previous one
    val swipeDirection = if (dragOffset.value < 0f && onNext != null) {
        -1
    } else if (dragOffset.value > 0f && onPrevious != null) {
        1
    } else {
        // A drag towards a side without a callback gives 0, so no hint is drawn although the text
        // still moves with the finger.
        0
    }
    // Deltas are added only while swipes are enabled, so a disabled bar keeps its offset at 0.
    val draggableState = rememberDraggableState { delta ->
        if (swipeEnabled) {
            isDragging.value = true
            dragOffset.value += delta
        }
    }
    val background = if (glassBackground) {
        // Glass effect with a 20%-alpha white border over surfaceContainer; without it the bar
        // draws no background of its own.
        Modifier.glassBackground(GlassStyle(shape, GlassBorder(Color.White, 0.2f)), colors.surfaceContainer, 50f)
    } else {
        Modifier
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .then(background)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Hidden artwork is made transparent rather than removed, so the row keeps its space; the
        // shared element key is set only when sharedArtwork is true.
        CoverImage(
            url = coverUrl,
            modifier = Modifier.graphicsLayer { alpha = if (artworkVisible) 1f else 0f },
            size = artworkSize,
            quality = ImageQuality.MD,
            sharedElementKey = if (sharedArtwork) "muses-player-artwork" else null
        )

        // The text area takes the remaining width and is the only part of the bar that reacts to
        // horizontal drags.
        Box(
            modifier = Modifier
                .weight(1f)
                .edgeFade(8f)
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    enabled = swipeEnabled,
                    onDragStopped = {
                        isDragging.value = false
                        val offset = dragOffset.value
                        if (swipeEnabled && offset <= -swipeThreshold) {
                            // The decision uses the final offset: a drag ending at -120 px against
                            // a 96 px threshold calls onNext, and a missing callback makes the
                            // invoke a no-op.
                            onNext?.invoke()
                        } else if (swipeEnabled && offset >= swipeThreshold) {
                            onPrevious?.invoke()
                        }
                        if (abs(offset) > dragSlop) {
                            // Releases farther than dragSlop slide back to 0 in a coroutine, each
                            // animation frame writing dragOffset; shorter ones snap back at once.
                            scope.launch {
                                animate(offset, 0f) { value, _ -> dragOffset.value = value }
                            }
                        } else {
                            dragOffset.value = 0f
                        }
                    }
                )
                .onSizeChanged { containerWidth.value = it.width },
            contentAlignment = Alignment.TopStart
        ) {
            if (swipeDirection != 0) {
                // Before the first size callback containerWidth is 0; coerceAtLeast(1) keeps the
                // width used below positive.
                val width = containerWidth.value.coerceAtLeast(1).toFloat()
                val gap = with(density) { 20.dp.toPx() }
                // The hint trails the text by one width plus a 20 dp gap. With width 300 px, gap
                // 40 px, dragOffset -60 and direction -1, hintOffset is 280, so the hint moves in
                // from the right as the text moves left.
                val hintOffset = dragOffset.value - (width + gap) * swipeDirection
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .graphicsLayer { translationX = hintOffset }
                        .padding(horizontal = 4.dp),
                    contentAlignment = if (swipeDirection < 0) Alignment.CenterEnd else Alignment.CenterStart
                ) {
                    // The label and its alignment depend only on the direction: end-aligned for
                    // the next track, start-aligned for the previous one.
                    PlayerText(
                        text = if (swipeDirection < 0) "\u4e0b\u4e00\u66f2" else "\u4e0a\u4e00\u66f2",
                        color = colors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { translationX = dragOffset.value },
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start
            ) {
                PlayerText(
                    text = title,
                    color = colors.onSurface,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.75.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
                // This line shows the lyric when one is given, otherwise the artist. animateLyric
                // is true when there is no lyric or playback is running, so a lyric stays still
                // while paused.
                PlayerText(
                    text = artist,
                    color = colors.onSurfaceVariant,
                    lineHeight = 16.9.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                    lyricTimeMs = lyric?.durationMillis,
                    animateLyric = lyric == null || isPlaying,
                    lyricText = lyric?.key ?: artist
                )
            }
        }

        // Swallows taps so that the buttons area does not open the player
        val controlsInteraction = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier.clickable(
                interactionSource = controlsInteraction,
                indication = null,
                onClick = {}
            ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spinner replaces play/pause only when the bar is also enabled; a disabled
                // bar keeps showing the play/pause button.
                if (isLoading && enabled) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clearAndSetSemantics { },
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingSpinner(
                            colors = rememberSpinnerColors(colors.onSurface, colors.onSurface.copy(alpha = 0.15f)),
                            strokeWidth = 2f,
                            size = 18f
                        )
                    }
                } else {
                    // Icon and content description switch together with isPlaying.
                    PlayerIconButton(
                        onClick = onPlayPauseClick,
                        icon = if (isPlaying) PlayerIcons.Pause else PlayerIcons.Play,
                        contentDescription = if (isPlaying) "\u6682\u505c\u64ad\u653e" else "\u7ee7\u7eed\u64ad\u653e",
                        enabled = enabled,
                        tint = colors.onSurface,
                        iconSize = IconSizeSpec(18f)
                    )
                }
                if (showQueueButton) {
                    PlayerIconButton(
                        onClick = onQueueClick,
                        icon = PlayerIcons.Queue,
                        contentDescription = "\u6253\u5f00\u64ad\u653e\u961f\u5217",
                        tint = colors.onSurface,
                        iconSize = IconSizeSpec(18f)
                    )
                }
            }
        }
    }
}

/**
 * A settings row whose trailing area comes from SettingsItemTrailing, built from the caller's
 * trailing slot and the value fields. The value part is flagged for showing only when both
 * valueLabel and value are non-null.
 */
@Composable
fun SettingsItem(
    onClick: () -> Unit,
    title: String,
    summary: String? = null,
    value: String? = null,
    onValueClick: () -> Unit = {},
    enabled: Boolean = true,
    valueLabel: String? = null,
    highlighted: Boolean = false,
    trailing: @Composable RowScope.() -> Unit = {}
) {
    val showValue = valueLabel != null && value != null
    SettingsListItem(
        title = title,
        summary = summary,
        onClick = onClick,
        trailingContent = {
            SettingsItemTrailing(trailing, showValue, valueLabel, onClick, value, enabled, highlighted, onValueClick)
        }
    )
}

/**
 * The minimum 56 x 48 dp size keeps a usable touch target even for short labels, and Role.Button
 * lets accessibility services announce it as a button.
 */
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

/**
 * Hosts ActionSheetContent in a dialog. usePlatformDefaultWidth = false drops the platform's
 * default width limit, so the content sets its own width. onDismissRequest goes to both the dialog
 * and the content.
 */
@Composable
fun ActionSheetDialog(
    state: ActionSheetState,
    onAction: (ActionSheetState) -> Unit,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ActionSheetContent(state, onAction, onDismissRequest, onConfirm, content)
    }
}

/**
 * Stores val1's IEEE bits in the high 32 bits and val2's in the low 32; raw bits keep NaN payloads
 * intact.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // The mask stops sign extension. In packFloats(1f, -1f), the bits of -1f (0xBF800000) are
    // negative as an Int and would fill the high half with ones. Masked, the result is
    // 0x3F800000BF800000.
    return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
}

/**
 * Uses exactly the same layout as packFloats, so the two give equal results for equal inputs.
 */
fun packFloatsRaw(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
}

/**
 * Checks only the first count slots. A null there throws NullPointerException naming its index; a
 * count larger than the array throws ArrayIndexOutOfBoundsException from the indexing.
 */
fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
    for (index in 0 until count) {
        if (elements[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

/**
 * Resolves a stored key to its MetaSourceKind by a linear scan, returning the first entry with an
 * equal key; null input and keys matching no entry both give null.
 */
fun toMetaInfo(value: String?): MetaSourceKind? {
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
    // bounds holds two floats per character, left then right, counted from lineStart: offset 7 on
    // a line starting at 5 reads bounds[5]. offset must not be below lineStart.
    return bounds[(offset - lineStart) * 2 + 1]
}

/**
 * Builds a 24 x 24 outlined lock from three stroked, unfilled black paths and stores it in
 * lockIcon on the first call.
 */
fun buildLockIcon(): ImageVector {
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
            // Rounded rectangle from (5, 11) to (19, 21) with 2-unit corner arcs, traced from the
            // left edge over the top and back.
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
            // Two half-circle arcs of radius 1 between (11, 16) and (13, 16) form a small circle
            // centered at (12, 16).
            moveTo(11f, 16f)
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
            // Rises from the body's top at x = 8 to y = 7, arcs over a radius-4 half circle to x =
            // 16, and drops back to y = 11.
            moveTo(8f, 11f)
            verticalLineToRelative(-4f)
            arcToRelative(4f, 4f, 0f, true, true, 8f, 0f)
            verticalLineToRelative(4f)
        }
    }.build()
    lockIcon = icon
    return icon
}

fun logWebDavError(message: String, error: Exception) {
    try {
        Log.e("WebDavWrite", message, error)
    } catch (t: Throwable) {
        // android.util.Log is not available, e.g. in local unit tests
        println("[WebDavWrite] " + message + " " + error.message)
        // The printed line carries only the error's message, so the stack trace is printed
        // separately.
        error.printStackTrace()
    }
}

fun logWarning(tag: String, message: String) {
    try {
        // Same fallback as logWebDavError, but a warning carries no throwable, so only tag and
        // message are printed.
        Log.w(tag, message)
    } catch (t: Throwable) {
        println("[" + tag + "] " + message)
    }
}

/** LambdaWrapper kind 14's composable: the search state's notice, if any, over [content], in a column with [modifier]. */
@Composable
fun SearchSection(modifier: Modifier, state: SearchState, content: Function2<androidx.compose.runtime.Composer, Int, Any?>) {
    Column(modifier) {
        state.notice?.let { Text(it) }
        // content is called directly with the current composer and 0, so whatever it emits lands
        // inside this Column below the notice.
        content.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
