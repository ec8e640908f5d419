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
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.text.android.LayoutHelper
import io.ktor.client.HttpClientConfig

private var lockIcon: ImageVector? = null

val gridSpanWide = 9

val gridSpanMedium = 6

val gridSpanNarrow = 10

val gridSpanMini = 5

const val gridSpanMax = 15

fun toRectBounds(rect: RectF): RectBounds {
    return RectBounds(rect.left, rect.top, rect.right, rect.bottom)
}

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

fun updatePlaybackState(
    state: RequestState,
    size: Long,
    position: Long,
    offset: Long,
    forceUpdate: Boolean
) {
    // Size and offset are written only when one of them changed or the update is forced. Otherwise
    // the state objects keep their identity.
    if (!Offset.areEqual(state.offsetState.value.packed, offset) ||
        !PositionValue.areEqual(state.sizeState.value.packed, size) ||
        forceUpdate
    ) {
        state.sizeState.value = PositionValue(size)
        state.offsetState.value = Offset(offset)

        if (forceUpdate) {
            // Carry the movement since the last update into the accumulated offset
            val accumulated = Offset.minus(
                Offset.minus(position, offset),
                Offset.minus(state.lastOffsetState.value.packed, state.accumulatedOffsetState.value.packed)
            )
            state.accumulatedOffsetState.value = Offset(accumulated)
        }
    }
    // This runs on every call, even when nothing changed, so the next forced update measures only
    // the movement since this call.
    state.lastOffsetState.value = Offset(Offset.minus(position, offset))
}

fun appendSeparated(builder: StringBuilder, part: String) {
    // A '+' goes only between parts, so appending "a" and then "b" gives "a+b".
    if (builder.isNotEmpty()) {
        builder.append('+')
    }
    builder.append(part)
}

@Composable
fun ProvideNestedStateHolder(content: @Composable (NestedStateHolder) -> Unit) {
    val parentRegistry = LocalSaveableStateRegistry.current
    val stateHolder = rememberSaveableStateHolder()
    // The saved value is keyed on the parent registry. Restoring hands the saved data back to a
    // new holder that uses the same parent and state holder.
    val holder = rememberSaveable(
        parentRegistry,
        saver = Saver(
            save = { it.performSave() },
            restore = { restored -> NestedStateHolder(parentRegistry, stateHolder, restored) }
        )
    ) {
        NestedStateHolder(parentRegistry, stateHolder)
    }
    // Saveable state inside the content registers with the nested holder instead of the parent
    // registry.
    CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        content(holder)
    }
}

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
    lyric: LyricPreview? = null,
    isLoading: Boolean
) {
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(50.dp)
    val interactionSource = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()
    val dragOffset = remember { mutableStateOf(0f) }
    val containerWidth = remember { mutableStateOf(0) }
    val isDragging = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val swipeThreshold = with(density) { 48.dp.toPx() }
    val dragSlop = with(density) { 16.dp.toPx() }
    val swipeEnabled = enabled && (onNext != null || onPrevious != null)
    // -1 while dragging towards the next track, 1 towards the previous one
    val swipeDirection = if (dragOffset.value < 0f && onNext != null) {
        -1
    } else if (dragOffset.value > 0f && onPrevious != null) {
        1
    } else {
        0
    }
    val draggableState = rememberDraggableState { delta ->
        if (swipeEnabled) {
            isDragging.value = true
            dragOffset.value += delta
        }
    }
    val background = if (glassBackground) {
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
        CoverImage(
            url = coverUrl,
            modifier = Modifier.graphicsLayer { alpha = if (artworkVisible) 1f else 0f },
            size = artworkSize,
            quality = ImageQuality.MD,
            sharedElementKey = if (sharedArtwork) "muses-player-artwork" else null
        )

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
                            onNext?.invoke()
                        } else if (swipeEnabled && offset >= swipeThreshold) {
                            onPrevious?.invoke()
                        }
                        if (abs(offset) > dragSlop) {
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
                // Width is 0 until the first size change, so it is kept at least 1.
                val width = containerWidth.value.coerceAtLeast(1).toFloat()
                val gap = with(density) { 20.dp.toPx() }
                // The hint starts one container width plus a 20dp gap away on the side the drag
                // comes from, then slides in with the drag. With width 300, gap 50 and drag -60 it
                // sits at 290.
                val hintOffset = dragOffset.value - (width + gap) * swipeDirection
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .graphicsLayer { translationX = hintOffset }
                        .padding(horizontal = 4.dp),
                    contentAlignment = if (swipeDirection < 0) Alignment.CenterEnd else Alignment.CenterStart
                ) {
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
                PlayerText(
                    text = artist,
                    color = colors.onSurfaceVariant,
                    lineHeight = 16.9.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                    lyricTimeMs = lyric?.timeMs,
                    animateLyric = lyric == null || isPlaying,
                    lyricText = lyric?.text ?: artist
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
                // The spinner replaces the play button only while the bar is enabled. A disabled
                // bar shows the disabled button instead.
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
    // The value is shown only when both the value and its label are set.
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

@Composable
fun SelectableContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val selectionState = rememberSaveable(saver = SelectionState.Saver) { SelectionState() }
    SelectableContainerWithState(modifier, selectionState, content)
}

@Composable
fun SelectableContainerWithState(
    modifier: Modifier,
    selectionState: SelectionState,
    content: @Composable () -> Unit
) {
    val registrar = rememberSaveable(saver = SelectionRegistrar.Saver) { SelectionRegistrar() }
    val manager = remember { SelectionManager(registrar) }
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    // Manager fields are reassigned on every recomposition, so they always point at the current
    // haptics, callbacks and scope.
    manager.hapticFeedback = LocalHapticFeedback.current
    manager.onCopy = remember(scope, clipboard) {
        { entry -> scope.launch { clipboard.setClipEntry(entry) } }
    }
    LocalTextToolbar.current
    // The saved selection is pushed into the manager before refresh, so a restored selection shows
    // up at once.
    manager.setSelection(selectionState.selection)
    val onSelectionChange = remember(selectionState, manager) {
        { selection: Selection? -> selectionState.selection = selection }
    }
    // Each change updates the manager first and then writes through to the hoisted state.
    manager.onSelectionChange = { selection ->
        manager.setSelection(selection)
        onSelectionChange(selection)
    }
    manager.menuState = rememberSelectionMenuState(SelectionSource.StaticText)
    manager.coroutineScope = scope
    manager.refresh()

    val onTouchStart: () -> Unit = { manager.hideContextMenu() }
    val gestureModifier = Modifier
        .pointerInput(Unit) { detectSelectionGestures(manager, onTouchStart) }
        .onGloballyPositioned { manager.containerCoordinates = it }
        .focusRequester(manager.focusRequester)
        .onFocusChanged { manager.onFocusChanged(it) }
        .focusable()
    val onCopyRequested: () -> Unit = { manager.copy() }
    val keyModifier = gestureModifier
        .pointerInput(8675309) { detectSecondaryClick(onCopyRequested) }
        .onKeyEvent { manager.handleKeyEvent(it) }
        .then(Modifier.pointerInput(Unit) { manager.trackPointer(this) })

    var magnifierModifier: Modifier = Modifier
    // The magnifier is added only when the container has coordinates and the selection is not
    // collapsed.
    if (manager.containerLayoutCoordinates() != null && manager.isMagnifierEnabled()) {
        val selection = manager.currentSelection()
        if (selection != null && selection.start != selection.end) {
            magnifierModifier = Modifier.selectionMagnifier { manager.magnifierCenter() }
        }
    }

    SimpleLayout(
        modifier = modifier.then(
            keyModifier.then(magnifierModifier).selectionContextMenu { manager.buildContextMenu(it) }
        )
    ) {
        SelectionContainerContent(manager, registrar, content)
    }

    // The state is attached to this manager only while both are in the composition.
    DisposableEffect(selectionState, manager) {
        selectionState.attach(manager)
        onDispose { selectionState.detach(manager) }
    }

    DisposableEffect(manager) {
        onDispose { manager.dispose() }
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

fun populateShareTargets(
    targets: ShareTargetList,
    context: Context,
    editable: Boolean,
    text: CharSequence,
    selection: Long
) {
    // Nothing is added for a collapsed selection, empty text or no matching activities. No stray
    // dividers appear in those cases.
    if (TextRangeUtil.isCollapsed(selection) || text.isEmpty()) return
    val pm = context.packageManager
    @Suppress("UNCHECKED_CAST")
    val activities = AppResolver.activityCache.get(context) as List<ResolveInfo>
    if (activities.isEmpty()) return
    // The entries are fenced by a divider on each side, and they keep the order of the cached
    // activity list.
    targets.addDivider()
    for ((index, resolveInfo) in activities.withIndex()) {
        targets.items.add(
            Label(
                style = ShareIndex(index),
                text = resolveInfo.loadLabel(pm).toString(),
                isShareAction = 0,
                onClick = ShareLabelProvider(context, resolveInfo, editable, text, selection)
            )
        )
    }
    targets.addDivider()
}

fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
    // Only the first count elements are checked. The first null found is reported by its index.
    for (index in 0 until count) {
        if (elements[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

fun createStaticLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    end: Int,
    textDirection: TextDirectionHeuristic,
    alignment: Layout.Alignment,
    maxLines: Int,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int,
    justificationMode: Int,
    includePadding: Boolean,
    breakStrategy: Int,
    lineBreakStyle: Int,
    lineBreakWordStyle: Int,
    hyphenationFrequency: Int
): StaticLayout {
    // The layout always starts at offset 0, so a bad start shows up as a negative end
    if (end < 0) {
        Preconditions.throwIllegalArgument("invalid start value")
    }
    val length = text.length
    if (end < 0 || end > length) {
        Preconditions.throwIllegalArgument("invalid end value")
    }
    if (maxLines < 0) {
        Preconditions.throwIllegalArgument("invalid maxLines value")
    }
    if (width < 0) {
        Preconditions.throwIllegalArgument("invalid width value")
    }
    if (ellipsizedWidth < 0) {
        Preconditions.throwIllegalArgument("invalid ellipsizedWidth value")
    }
    // The text always starts at offset 0, and end is exclusive.
    val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
    builder.setTextDirection(textDirection)
    builder.setAlignment(alignment)
    builder.setMaxLines(maxLines)
    builder.setEllipsize(ellipsize)
    builder.setEllipsizedWidth(ellipsizedWidth)
    // Extra spacing 0 with multiplier 1 leaves line height unchanged.
    builder.setLineSpacing(0f, 1f)
    builder.setIncludePad(includePadding)
    builder.setBreakStrategy(breakStrategy)
    builder.setHyphenationFrequency(hyphenationFrequency)
    builder.setIndents(null, null)
    builder.setJustificationMode(justificationMode)
    builder.setUseLineSpacingFromFallbacks(true)
    val sdkInt = Build.VERSION.SDK_INT
    // Line break style settings are applied only on API 33 and above. On older versions those
    // arguments are ignored.
    if (sdkInt >= 33) {
        StaticLayoutApi33.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle)
    }
    if (sdkInt >= 35) {
        StaticLayoutApi35.configure(builder)
    }
    return builder.build()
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

fun channelDataOf(item: LayoutItem): ChannelData? {
    val data = item.parentData()
    // Returns null when the parent data is of another type.
    return data as? ChannelData
}

fun getHorizontalOffsetForLine(
    textLayout: LegacyTextFieldState,
    layout: Layout,
    layoutHelper: RequestBuilder,
    lineIndex: Int,
    area: RectF,
    segmentFinder: RangeQuery,
    inclusionCheck: (RectF, RectF) -> Boolean,
    isStart: Boolean
): Int {
    val lineTop = layout.getLineTop(lineIndex)
    val lineBottom = layout.getLineBottom(lineIndex)
    val lineStart = layout.getLineStart(lineIndex)
    val lineEnd = layout.getLineEnd(lineIndex)
    // An empty line has no characters to measure and returns the same -1 as "no match".
    if (lineStart == lineEnd) return -1

    // Left and right edge of every character on the line
    val horizontalBounds = FloatArray((lineEnd - lineStart) * 2)
    val boundsLayout = textLayout.layout
    var offset = boundsLayout.getLineStart(lineIndex)
    val boundsLineEnd = textLayout.lineEnd(lineIndex)
    if (horizontalBounds.size < (boundsLineEnd - offset) * 2) {
        Preconditions.throwIllegalArgument(
            "array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2"
        )
    }
    val positionCache = HorizontalPositionCache(textLayout)
    val isLtrParagraph = boundsLayout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT
    var arrayIndex = 0
    while (offset < boundsLineEnd) {
        val isRtlChar = boundsLayout.isRtlCharAt(offset)
        val left: Float
        val right: Float
        if (isLtrParagraph && !isRtlChar) {
            // Slots are indexed by offset - lineStart: the left edge goes at 2i and the right edge
            // at 2i + 1. For a character whose direction differs from the paragraph, the edges
            // come from the opposite ends of its caret positions, so left stays less than or equal
            // to right.
            left = positionCache.horizontalPosition(offset, false, false, true)
            right = positionCache.horizontalPosition(offset + 1, true, true, true)
        } else if (isLtrParagraph && isRtlChar) {
            right = positionCache.horizontalPosition(offset, false, false, false)
            left = positionCache.horizontalPosition(offset + 1, true, true, false)
        } else if (isRtlChar) {
            right = positionCache.horizontalPosition(offset, false, false, true)
            left = positionCache.horizontalPosition(offset + 1, true, true, true)
        } else {
            left = positionCache.horizontalPosition(offset, false, false, false)
            right = positionCache.horizontalPosition(offset + 1, true, true, false)
        }
        horizontalBounds[arrayIndex] = left
        horizontalBounds[arrayIndex + 1] = right
        arrayIndex += 2
        offset++
    }

    // Split the line into bidi runs
    val runLayout = layoutHelper.primary as Layout
    val runLineStart = runLayout.getLineStart(lineIndex)
    val runLineEnd = runLayout.getLineEnd(lineIndex)
    val paragraph = layoutHelper.paragraphForOffset(runLineStart, false)
    val paragraphStart = layoutHelper.paragraphStart(paragraph)
    val paragraphBidi: Bidi? = layoutHelper.paragraphBidi(paragraph)
    // Bidi offsets are relative to the paragraph. Run starts and limits are shifted back by
    // runLineStart below.
    val lineBidi = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
    val runs = if (lineBidi != null) {
        Array(lineBidi.runCount) { run ->
            LayoutHelper.BidiRun(
                lineBidi.getRunStart(run) + runLineStart,
                lineBidi.getRunLimit(run) + runLineStart,
                lineBidi.getRunLevel(run) % 2 == 1
            )
        }
    } else {
        // Without paragraph bidi data the whole line counts as one run. Its direction comes from
        // the first character.
        arrayOf(LayoutHelper.BidiRun(runLineStart, runLineEnd, runLayout.isRtlCharAt(runLineStart)))
    }

    // Start lookups scan runs from first to last, end lookups from last to first. The first match
    // wins.
    val runIndices = if (isStart) 0..runs.size - 1 else runs.size - 1 downTo 0
    for (runIndex in runIndices) {
        val run = runs[runIndex]
        val isRtl = run.isRtl
        val runStart = run.start
        val runEnd = run.end
        val runLeft = if (isRtl) {
            horizontalBounds[(runEnd - 1 - lineStart) * 2]
        } else {
            horizontalBounds[(runStart - lineStart) * 2]
        }
        val runRight = if (isRtl) {
            rightEdgeAt(runStart, lineStart, horizontalBounds)
        } else {
            rightEdgeAt(runEnd - 1, lineStart, horizontalBounds)
        }

        var found = -1
        // Runs that lie fully outside the area horizontally are skipped.
        if (runRight >= area.left && runLeft <= area.right) {
            if (isStart) {
                // First character of the run that reaches into the area
                val firstOffset = if (!isRtl && area.left <= runLeft || isRtl && area.right >= runRight) {
                    runStart
                } else {
                    var high = runEnd
                    var low = runStart
                    // Invariant for LTR: the left edge of low is at most area.left and the left
                    // edge of high is past it. With left edges 0, 10, 20, 30, 40 and area.left 25,
                    // the search ends at low = 2, the character spanning 20 to 30.
                    while (high - low > 1) {
                        val mid = (high + low) / 2
                        val position = horizontalBounds[(mid - lineStart) * 2]
                        if (!isRtl && position > area.left || isRtl && position < area.right) {
                            high = mid
                        } else {
                            low = mid
                        }
                    }
                    if (isRtl) high else low
                }
                // The search widens to the segment that contains or follows firstOffset. Each
                // candidate segment is then clipped to the run before it is tested.
                val segmentEnd = segmentFinder.nextEndBoundary(firstOffset)
                if (segmentEnd != -1) {
                    val segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
                    if (segmentStart < runEnd) {
                        var start = segmentStart.coerceAtLeast(runStart)
                        var end = segmentEnd.coerceAtMost(runEnd)
                        val segmentBounds = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                        while (true) {
                            segmentBounds.left = if (isRtl) {
                                horizontalBounds[(end - 1 - lineStart) * 2]
                            } else {
                                horizontalBounds[(start - lineStart) * 2]
                            }
                            segmentBounds.right = if (isRtl) {
                                rightEdgeAt(start, lineStart, horizontalBounds)
                            } else {
                                rightEdgeAt(end - 1, lineStart, horizontalBounds)
                            }
                            if (inclusionCheck(segmentBounds, area)) {
                                // On a match, a start lookup returns the segment start and an end
                                // lookup returns the segment end.
                                found = start
                                break
                            }
                            // Segments are tried in order until one passes inclusionCheck. The
                            // loop stops at -1 or at the end of the run.
                            start = segmentFinder.nextStartBoundary(start)
                            if (start == -1 || start >= runEnd) break
                            end = segmentFinder.nextEndBoundary(start).coerceAtMost(runEnd)
                        }
                    }
                }
            } else {
                // Last character of the run that reaches into the area
                val lastOffset = if (!isRtl && area.right >= runRight || isRtl && area.left <= runLeft) {
                    runEnd - 1
                } else {
                    var high = runEnd
                    var low = runStart
                    while (high - low > 1) {
                        val mid = (high + low) / 2
                        val position = horizontalBounds[(mid - lineStart) * 2]
                        if (!isRtl && position > area.right || isRtl && position < area.left) {
                            high = mid
                        } else {
                            low = mid
                        }
                    }
                    if (isRtl) high else low
                }
                // The + 1 makes a segment that ends exactly at lastOffset still count.
                val segmentStart = segmentFinder.previousStartBoundary(lastOffset + 1)
                if (segmentStart != -1) {
                    val segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
                    if (segmentEnd > runStart) {
                        var start = segmentStart.coerceAtLeast(runStart)
                        var end = segmentEnd.coerceAtMost(runEnd)
                        val segmentBounds = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                        while (true) {
                            segmentBounds.left = if (isRtl) {
                                horizontalBounds[(end - 1 - lineStart) * 2]
                            } else {
                                horizontalBounds[(start - lineStart) * 2]
                            }
                            segmentBounds.right = if (isRtl) {
                                rightEdgeAt(start, lineStart, horizontalBounds)
                            } else {
                                rightEdgeAt(end - 1, lineStart, horizontalBounds)
                            }
                            if (inclusionCheck(segmentBounds, area)) {
                                found = end
                                break
                            }
                            // End lookups walk segments backwards and stop once the run start is
                            // reached.
                            end = segmentFinder.previousEndBoundary(end)
                            if (end == -1 || end <= runStart) break
                            start = segmentFinder.previousStartBoundary(end).coerceAtLeast(runStart)
                        }
                    }
                }
            }
        }
        if (found >= 0) {
            return found
        }
    }

    // -1 means no segment on this line passed inclusionCheck.
    return -1
}

fun visibleBounds(state: RequestState): RectBounds {
    // The visible rectangle sits at the accumulated offset plus the current offset, with the
    // stored size.
    return Geometry.rectOf(
        Offset.plus(state.accumulatedOffsetState.value.packed, state.offsetState.value.packed),
        state.sizeState.value.packed
    )
}

fun channelValue(data: ChannelData?): Float {
    // Missing or non-ChannelData parent data counts as 0.
    return data?.value ?: 0f
}

fun findLineBounds(layoutResult: LayoutResult, line: TextLine?): RectBounds? {
    // Returns null for a null line, a line not in the layout's segments, or a detached line.
    line ?: return null

    val segments = layoutResult.segments()
    for (index in segments.indices) {
        if (segments[index].line == line) {
            if (!line.isAttached) return null
            // An attached line that is not placed yet reports its cached bounds.
            if (!line.isPlaced) return line.cachedBounds
            return Geometry.rectOf(
                Offsets.positionIn(line.coordinates(), NodeUtils.requireNode(line)),
                Sizes.toSize(NodeUtils.requireNode(line).size)
            )
        }
    }

    return null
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

@Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
suspend fun connectTls(
    connection: SocketConnection,
    coroutineContext: CoroutineContext,
    request: TlsRequest
): NetSocket {
    val certificates = ArrayList<Any?>()
    val client = request.client as HttpClientConfig
    var serverName = request.serverName as String
    val tls = client.engine.tls
    certificates.addAll(tls.certificates)
    val cipherSuites = tls.cipherSuites
    val configuredServerName = tls.serverName
    // A server name set in the engine's TLS config overrides the one from the request.
    if (configuredServerName != null) {
        serverName = configuredServerName
    }
    val random = SecureRandom()
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory use the platform's default trust store.
    factory.init(null as KeyStore?)
    // first() throws NoSuchElementException if the default factory gives no X509 trust manager.
    val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    val config = RequestBuilder()
    config.primary = random
    config.secondary = certificates
    config.tertiary = trustManager
    config.quaternary = cipherSuites
    config.quinary = serverName
    return openTlsConnection(connection, coroutineContext, config)
}

@Throws(IOException::class)
suspend fun openTlsConnection(
    connection: SocketConnection,
    coroutineContext: CoroutineContext,
    config: RequestBuilder
): NetSocket {
    try {
        return performTlsHandshake(connection.socket, connection.input, connection.output, config, coroutineContext)
    } catch (e: Throwable) {
        connection.input.cancel(e)
        connection.output.cancel(e)
        connection.socket.close()
        throw e
    }
}

fun toRect(rect: RectStorage): Rect {
    return Rect(rect.left, rect.top, rect.right, rect.bottom)
}

fun toRectF(bounds: RectBounds): RectF {
    return RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
