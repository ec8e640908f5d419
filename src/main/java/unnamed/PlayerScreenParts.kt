package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import coil3.compose.rememberAsyncImagePainter
import com.alvetra.player.feature.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import kotlin.coroutines.Continuation
import kotlin.math.abs

/*
 * The player screen's own pieces that PlayerUiKt.java names but the tree does not hold: its content body (uv4), the
 * pager page (qv4), the queue sheet's list (dw4), the source dialog's extra line, the small remembered lambdas and
 * effects, and the composition locals / holders it reads. Each is written from its call site in PlayerUiKt (plain
 * Compose; Miuix Text/Icon stand-ins of stubs/); what a call site does not show is marked GUESS.
 */

/** HELPER: the library conversions PlayerUiKt needs that Java cannot call directly (mangled / value-class forms). */
object PlayerScreenSupport {
    /** Density.toPx(dp) (i41.k0). */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** Density.toDp(px) as a float in dp (toDp-u2uoSUM is mangled). */
    @JvmStatic
    fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

    /** A boxed Color of a packed colour long (fg0's constructor: Color.box). */
    @JvmStatic
    fun color(value: Long): Any = Color(value.toULong())

    /** The packed colour long of a boxed Color (fg0.a: Color.unbox). */
    @JvmStatic
    fun colorValue(boxed: Any?): Long = (boxed as Color).value.toLong()

    /** Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally) (SpacedAligned with the centring lambda w60 7). */
    @JvmStatic
    fun centeredSpacing(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally)

    /** Brush.verticalGradient(colors) over boxed Colors (ek5.E with the default start/end/tile mode). */
    @JvmStatic
    fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors.map { it as Color })

    /** Modifier.background(brush) (kr6.l with the default shape and alpha). */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** RoundedCornerShape(radius.dp) (xg5.b). */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** Modifier.navigationBarsPadding() (sk2.e0 with the navigation-bar insets). */
    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** Modifier.statusBarsPadding() (sk2.e0 with the status-bar insets). */
    @JvmStatic
    fun statusBarsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** ColumnScope / BoxScope modifiers are plain Modifier chains in Java (hh0.a = the scope's base modifier). */
    @JvmStatic
    fun base(): Modifier = Modifier

    /**
     * The player's gestures (ny0.E): a tap, a long press and a vertical swipe (more than 48 dp) are handed to [handler]
     * as PlayerGestures codes.
     */
    @JvmStatic
    fun gestures(modifier: Modifier, handler: (Int) -> Unit): Modifier = modifier
        .pointerInput(handler) {
            detectTapGestures(
                onTap = { handler(PlayerGestures.TAP) },
                onLongPress = { handler(PlayerGestures.LONG_PRESS) },
            )
        }
        .pointerInput(handler) {
            var total = 0f
            detectVerticalDragGestures(
                onDragStart = { total = 0f },
                onDragEnd = {
                    if (abs(total) > 48.dp.toPx()) {
                        handler(if (total < 0f) PlayerGestures.SWIPE_UP else PlayerGestures.SWIPE_DOWN)
                    }
                },
                onVerticalDrag = { _, dy -> total += dy },
            )
        }
}

/** The gesture codes PlayerScreenSupport.gestures hands on. */
object PlayerGestures {
    const val TAP = 0
    const val SWIPE_UP = 1
    const val SWIPE_DOWN = 2
    const val LONG_PRESS = 3
}

/** Placeholder icons of the player (one solid shape each, as PlaceholderIcons). */
object PlayerIcons {
    private fun solid(name: String, path: String): ImageVector =
        ImageVector.Builder(name, 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
            .addPath(pathData = addPathNodes(path), fill = SolidColor(Color(0xFF000000)))
            .build()

    val PREVIOUS: ImageVector get() = previous
    val PLAY: ImageVector get() = play
    val PAUSE: ImageVector get() = pause
    val NEXT: ImageVector get() = next
    val QUEUE: ImageVector get() = queue
    val MORE: ImageVector get() = more

    @JvmStatic
    val play: ImageVector by lazy { solid("play", "M7 4l13 8l-13 8z") }

    @JvmStatic
    val pause: ImageVector by lazy { solid("pause", "M6 4h4v16h-4zM14 4h4v16h-4z") }

    @JvmStatic
    val previous: ImageVector by lazy { solid("previous", "M5 4h3v16h-3zM19 4v16l-11 -8z") }

    @JvmStatic
    val next: ImageVector by lazy { solid("next", "M16 4h3v16h-3zM5 4l11 8l-11 8z") }

    @JvmStatic
    val favorite: ImageVector by lazy { solid("favorite", "M12 21l-8 -8a5 5 0 0 1 8 -6a5 5 0 0 1 8 6z") }

    @JvmStatic
    val queue: ImageVector by lazy { solid("queue", "M4 5h16v3h-16zM4 11h16v3h-16zM4 17h10v3h-10z") }

    @JvmStatic
    val more: ImageVector by lazy { solid("more", "M10 4h4v4h-4zM10 10h4v4h-4zM10 16h4v4h-4z") }

    // The names MiniPlayerBar (PlayerUtils.kt) reads.
    @get:JvmName("playIcon") val Play: ImageVector get() = play
    @get:JvmName("pauseIcon") val Pause: ImageVector get() = pause
    @get:JvmName("queueIcon") val Queue: ImageVector get() = queue
}

/** Layout facts the portrait body records (zv4) for the screen's own use: where the controls start. */
class PlayerLayoutState {
    var controlsTopPx by mutableFloatStateOf(Float.NaN)
    var lyricsHeightPx by mutableFloatStateOf(Float.NaN)
}

object PlayerScreenLocals {
    @JvmField
    val LocalLayoutState: ProvidableCompositionLocal<PlayerLayoutState> = compositionLocalOf { PlayerLayoutState() }
}

/** The colour the player's texts take (a boxed Color; Unspecified = the theme's). */
object TrackText {
    @JvmField
    val LocalTextColor: ProvidableCompositionLocal<Any> = compositionLocalOf { Color.Unspecified }
}

/**
 * The player's callbacks: LocalSongAction takes the current song's title and artist (TaskDispatcher2 18), LocalCoverLoadFailed reports a cover url that
 * failed to load, LocalSongItemClick opens the song's artist (SongHeader's artist line). Null = nobody listens.
 */
object PlayerLocals {
    @JvmField
    val LocalSongAction: ProvidableCompositionLocal<((String) -> Unit)?> = compositionLocalOf { null }

    @JvmField
    val LocalCoverLoadFailed: ProvidableCompositionLocal<((String) -> Unit)?> = compositionLocalOf { null }

    @JvmField
    val LocalSongItemClick: ProvidableCompositionLocal<((SongScanItem) -> Unit)?> = compositionLocalOf { null }

    /**
     * The lyrics pane: the view model's lyrics document ([PlayerViewModel.detailFlow]), each line composed by the first
     * commit's item body (MatchItemContent -> LyricsKt.LyricLineItem: word-by-word highlight from the word timings,
     * romanization and translation under the line while the details are expanded); the line at the playback position
     * is the focused one (its progress animates to 1) and kept in view (not after a scroll by the user, until 回到当前句);
     * tapping a line seeks there. No lyrics: the empty state (or the loading / failed state with its retry, from
     * LyricsLocals). Sizes and the blur mode GUESS.
     */
    @JvmStatic
    @Composable
    fun LyricsView(lyrics: String?, modifier: Modifier?, width: Float, height: Float, dense: Boolean) {
        val viewModel = koinViewModel<PlayerViewModel>()
        val document by viewModel.detailFlow.collectAsState()
        val expanded by viewModel.isExpandedFlow.collectAsState()
        val position by viewModel.positionFlow.collectAsState()
        val loading = LyricsLocals.LocalLyricsLoading.current
        val retry = LyricsLocals.LocalRetryLyrics.current
        val color = (TrackText.LocalTextColor.current as Color).takeOrElse(Color.Black)
        val listState = rememberLazyListState()
        val lines: List<LyricLine> = document?.lines ?: emptyList()
        val current = remember(lines, position) {
            lines.indexOfLast { it.start <= position }.coerceAtLeast(0)
        }
        val progressStates = remember(lines) { lines.map { Animatable(0f) } }
        // READING: a scroll of the lines by the user stops the list following the playing line until the first
        // commit's 回到当前句 (BackToLineComposable: manual back to false, one more scroll request) is tapped.
        val manual = remember { mutableStateOf(false) }
        val scrollRequest = remember { mutableIntStateOf(0) }
        val userScroll = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    if (source == NestedScrollSource.UserInput) manual.value = true
                    return Offset.Zero
                }
            }
        }
        LaunchedEffect(current, progressStates, scrollRequest.intValue) {
            if (lines.isNotEmpty() && !manual.value) launch { listState.animateScrollToItem(current) }
            progressStates.forEachIndexed { index, state -> launch { state.animateTo(if (index == current) 1f else 0f) } }
        }
        Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
            if (lyrics == null || lines.isEmpty()) {
                val text = when {
                    loading == true -> "\u6b63\u5728\u52a0\u8f7d\u6b4c\u8bcd"
                    else -> "\u6682\u65e0\u6b4c\u8bcd"
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text, color = color.copy(alpha = 0.6f), fontSize = 16.sp)
                    if (retry != null && loading != true) {
                        TextButton(onClick = { retry() }) { Text("\u91cd\u8bd5", color = color) }
                    }
                }
            } else {
                val layoutState = remember { mutableStateOf(0) }
                val controller = remember { LineController() }
                val lineBounds = remember(lines) { MutableList<Int?>(lines.size) { null } }
                val selected = remember { mutableStateOf(emptySet<Int>()) }
                val focused = remember(current) { mutableIntStateOf(current) }
                val showDetails = remember { mutableStateOf(false) }
                val containerWidth = remember { mutableIntStateOf(0) }
                val interlude = remember { PositionState { viewModel.positionFlow.value } }
                // The lyric display settings (显示译词 / 显示音译 / 逐字高亮 on the settings page).
                val lyricDisplay = LyricDisplaySettings.pane()
                val menuState = remember { PopupState() }
                val content = MatchItemContent(
                    lines, emptyMap<Int, LyricInterlude>(), progressStates, LocalDensity.current, LayoutMode.Full,
                    layoutState, controller, emptyList<Any>(), lineBounds, lines, if (dense) 0.3f else 0.5f, selected,
                    focused, focused, showDetails, containerWidth, interlude, expanded && lyricDisplay.romanizations,
                    expanded && lyricDisplay.translations, {}, 8f,
                    SelectionHandler { index -> viewModel.seekTo(lines[index].start) }, {}, menuState, lyricDisplay.wordTiming,
                )
                CompositionLocalProvider(LyricsLocals.LocalLyricsPosition provides position) {
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize().nestedScroll(userScroll).onSizeChanged { containerWidth.intValue = it.width },
                        horizontalAlignment = Alignment.Start,
                    ) {
                        @Suppress("UNCHECKED_CAST")
                        items(lines.size, itemContent = content as @Composable LazyItemScope.(Int) -> Unit)
                    }
                }
                AnimatedVisibility(manual.value, Modifier.align(Alignment.BottomCenter)) {
                    BackToLineComposable(manual, scrollRequest, color.value.toLong()).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

private fun Color.takeOrElse(other: Color): Color = if (this == Color.Unspecified) other else this

/** What the lyrics pane shows besides the lines: the text, retry (null = none), loading, source names. */
object LyricsLocals {
    @JvmField
    val LocalLyrics: ProvidableCompositionLocal<String?> = compositionLocalOf { null }

    @JvmField
    val LocalRetryLyrics: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }

    @JvmField
    val LocalLyricsLoading: ProvidableCompositionLocal<Boolean?> = compositionLocalOf { false }

    @JvmField
    val LocalLyricsSource: ProvidableCompositionLocal<String?> = compositionLocalOf { null }

    @JvmField
    val LocalTranslationSource: ProvidableCompositionLocal<String?> = compositionLocalOf { null }

    /** The playback position (ms) the lyric line items highlight their words by (LyricsKt.LyricLineItem). */
    @JvmField
    val LocalLyricsPosition: ProvidableCompositionLocal<Long> = compositionLocalOf { 0L }
}

private operator fun Any?.invoke() {
    @Suppress("UNCHECKED_CAST")
    (this as? Function0<Any?>)?.invoke()
}

/** The library songs known to the screen (GUESS: what PlayerScreen's scanItems / LocalScanState hold). */
class PlaybackState2(@JvmField val items: List<SongScanItem>)

object FavoriteKey {
    /** The favourites state (AppLocals.LocalFavorites, a FavoriteChecker) under the name the song rows read it. */
    @JvmField
    val LOCAL = AppLocals.LocalFavorites

    @JvmField
    val LocalScanState: ProvidableCompositionLocal<PlaybackState2> = compositionLocalOf { PlaybackState2(emptyList()) }

    /** GUESS: the song's source (local / online ...) as a small tinted label beside the title. */
    @JvmStatic
    @Composable
    fun ScanIndicator(song: SongScanItem, color: Long, secondary: Long = color) {
        Text(song.sourceType.name.lowercase(), color = Color(secondary.toULong()), fontSize = 11.sp,
            modifier = Modifier.padding(start = 6.dp))
    }
}

object SongScanViews {
    /** GUESS: the song's audio quality as a badge (nothing without one). */
    @JvmStatic
    @Composable
    fun ScanBadge(song: SongScanItem) {
        val quality = song.audioQuality ?: return
        Text(quality, fontSize = 10.sp, modifier = Modifier.padding(start = 6.dp)
            .background(Color(0x22000000), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp))
    }
}

/** The library songs by id (PlayerScreen's scan entries), from the library flow PlayerViewModel reads. */
object PlayerSongIndex {
    // Built once per Koin start (was built once per JVM: a later start in the same JVM, as the tests run, read the
    // first start's library).
    private var builtFor: org.koin.core.Koin? = null
    private var index: StateFlow<Map<String, SongScanItem>>? = null

    @JvmStatic
    val songsById: StateFlow<Map<String, SongScanItem>>
        @Synchronized get() {
            val koin = org.koin.core.context.GlobalContext.get()
            if (builtFor !== koin || index == null) {
                builtFor = koin
                index = PlayerLibrary.songs
                    .map { songs -> songs.associateBy { it.id } }
                    .stateIn(CoroutineScope(kotlinx.coroutines.Dispatchers.Default), SharingStarted.Lazily, emptyMap())
            }
            return index!!
        }
}

/** The player's secondary row and transport buttons. */
object PlaylistControls {
    /** Mode toggle, favourite (extra), queue and more, over [width] dp. */
    @JvmStatic
    @Composable
    fun SecondaryButtons(
        playbackMode: Int, modeEnabled: Boolean, onPlaybackModeClick: () -> Unit, onExtraClick: () -> Unit,
        onQueueClick: () -> Unit, onMoreClick: () -> Unit, modifier: Modifier?, width: Float,
    ) {
        val color = (TrackText.LocalTextColor.current as Color).takeOrElse(Color.Black)
        Row(
            (modifier ?: Modifier).width(width.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PlayModeControls.playModeToggle(playbackMode, modeEnabled, onPlaybackModeClick, currentComposer, 0)
            ry2.b(onExtraClick, PlayerIcons.favorite, "\u6536\u85cf", null, null, true, color.value.toLong())
            ry2.b(onQueueClick, PlayerIcons.queue, "\u64ad\u653e\u961f\u5217", null, null, true, color.value.toLong())
            ry2.b(onMoreClick, PlayerIcons.more, "\u66f4\u591a", null, null, true, color.value.toLong())
        }
    }

    /** Previous, play/pause and next; [size] is the icon size in dp (compact: closer together). */
    @JvmStatic
    @Composable
    fun PlaybackButtons(
        isPlaying: Boolean, onPrevious: () -> Unit, onPlayPause: () -> Unit, onNext: () -> Unit, modifier: Modifier?,
        compact: Boolean, size: Float,
    ) {
        val color = (TrackText.LocalTextColor.current as Color).takeOrElse(Color.Black)
        Row(
            modifier ?: Modifier,
            horizontalArrangement = Arrangement.spacedBy(if (compact) 12.dp else 28.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TransportButton(PlayerIcons.previous, "\u4e0a\u4e00\u9996", size, color, onPrevious)
            TransportButton(if (isPlaying) PlayerIcons.pause else PlayerIcons.play,
                if (isPlaying) "\u6682\u505c" else "\u64ad\u653e", size * 1.4f, color, onPlayPause)
            TransportButton(PlayerIcons.next, "\u4e0b\u4e00\u9996", size, color, onNext)
        }
    }

    @Composable
    private fun TransportButton(icon: ImageVector, description: String, size: Float, color: Color, onClick: () -> Unit) {
        Box(Modifier.size((size + 16f).dp).clip(RoundedCornerShape(50)).clickable(onClick = onClick),
            contentAlignment = Alignment.Center) {
            Icon(icon, description, Modifier.size(size.dp), color)
        }
    }
}

/** The seek bar of PlayerProgress (sv2.f): position / duration, a slider, preview while dragging. */
object PlayerSeekBar {
    @JvmStatic
    @Composable
    fun SeekBar(
        positionMs: Long, durationMs: Long, onSeekFinished: () -> Unit, onSeek: (Long) -> Unit, modifier: Modifier?,
        textSize: Float, onPreview: (Long) -> Unit,
    ) {
        var dragging by remember { mutableStateOf<Float?>(null) }
        val duration = durationMs.coerceAtLeast(0L)
        val fraction = dragging ?: if (duration > 0L) (positionMs.toFloat() / duration).coerceIn(0f, 1f) else 0f
        val color = (TrackText.LocalTextColor.current as Color).takeOrElse(Color.Black)
        Column(modifier ?: Modifier.fillMaxWidth()) {
            Slider(
                value = fraction,
                onValueChange = {
                    dragging = it
                    onPreview((it * duration).toLong())
                },
                onValueChangeFinished = {
                    val target = dragging
                    dragging = null
                    // Finished only after a value was given (else the last drag's position would be sought again).
                    if (target != null && duration > 0L) {
                        onSeek((target * duration).toLong())
                        onSeekFinished()
                    }
                },
                enabled = duration > 0L,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The position (raw while the duration is unknown, as progressFlow gives it), or the dragged one.
                Text(formatTime(dragging?.let { (it * duration).toLong() } ?: positionMs), color = color.copy(alpha = 0.6f), fontSize = (textSize * 0.6f).sp)
                Text(formatTime(duration), color = color.copy(alpha = 0.6f), fontSize = (textSize * 0.6f).sp)
            }
        }
    }

    @JvmStatic
    fun formatTime(ms: Long): String {
        val total = (ms / 1000L).coerceAtLeast(0L)
        return "%d:%02d".format(total / 60L, total % 60L)
    }
}

/** The queue sheet's frame: a bottom sheet with a title over its content. */
object PlayerSheets {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TitledSheet(onDismiss: () -> Unit, title: String, modifier: Modifier? = null, content: Function2<Composer, Int, Any?>) {
        ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier ?: Modifier) {
            Text(title, fontSize = 18.sp, modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
            content.invoke(currentComposer, 0)
        }
    }
}

/** A confirm dialog: title, message, confirm (destructive: in red) and dismiss buttons, and an optional extra (column content). */
object PlayerDialogs {
    @JvmStatic
    @Composable
    fun ConfirmDialog(
        onDismiss: () -> Unit, title: String, message: String, confirmText: String, onConfirm: () -> Unit,
        destructive: Boolean, dismissText: String, unused8: Boolean, extra: Function3<ColumnScope, Composer, Int, Any?>? = null,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    Text(confirmText, color = if (destructive) Color(0xFFD32F2F) else Color.Unspecified)
                }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
            title = { Text(title, fontSize = 18.sp) },
            text = {
                Column {
                    Text(message)
                    extra?.invoke(this, currentComposer, 0)
                }
            },
        )
    }
}

// ---- merged lambdas of PlayerUiKt (one branch per tag its call sites use) ----

/** 15: the pager's page count (cover page, lyrics page); 16: ContentColorLocal's default (no-op); 17: no song. */
class yi4(private val tag: Byte) : () -> Any? {
    override fun invoke(): Any? = when (tag.toInt()) {
        15 -> 2
        16 -> { -> Unit }
        17 -> null
        else -> throw IllegalStateException("yi4 tag $tag")
    }
}

/** 1: the lyrics area's measured height (px) into the shared holder. */
class lv4(private val size: MutableFloatState, private val tag: Byte) : (IntSize) -> Unit {
    override fun invoke(value: IntSize) {
        when (tag.toInt()) {
            1 -> size.floatValue = value.height.toFloat()
            else -> throw IllegalStateException("lv4 tag $tag")
        }
    }
}

/** A single-action gesture handler: 8 = tap -> onLyricsTap; 7 = swipe down -> onSwipeDown. */
class SingleGestureHandler(private val action: () -> Unit, private val tag: Byte) : (Int) -> Unit {
    override fun invoke(gesture: Int) {
        when (tag.toInt()) {
            8 -> if (gesture == PlayerGestures.TAP) action()
            7 -> if (gesture == PlayerGestures.SWIPE_DOWN) action()
            else -> throw IllegalStateException("SingleGestureHandler tag $tag")
        }
    }
}

/** The controls column's position: its top in the root and the lyrics area's height, with the gap that applies. */
class zv4(
    private val layoutState: PlayerLayoutState,
    private val smallGapPx: Float,
    private val largeGapPx: Float,
    private val lyricsAreaSize: MutableFloatState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val height = lyricsAreaSize.floatValue
        layoutState.lyricsHeightPx = height
        layoutState.controlsTopPx = coordinates.positionInRoot().y - if (height.isNaN()) largeGapPx else smallGapPx
    }
}

/** Header / cover gestures: 0 and 1 = swipe up, swipe down and long press (the same three in both places). */
class pv4(
    private val onSwipeUp: () -> Unit,
    private val onSwipeDown: () -> Unit,
    private val onLongPress: () -> Unit,
    private val tag: Byte,
) : (Int) -> Unit {
    override fun invoke(gesture: Int) {
        when (tag.toInt()) {
            0, 1 -> when (gesture) {
                PlayerGestures.SWIPE_UP -> onSwipeUp()
                PlayerGestures.SWIPE_DOWN -> onSwipeDown()
                PlayerGestures.LONG_PRESS -> onLongPress()
            }
            else -> throw IllegalStateException("pv4 tag $tag")
        }
    }
}

/** 0: the landscape cover's swipes. */
class sv4(private val onSwipeUp: () -> Unit, private val onSwipeDown: () -> Unit, private val tag: Byte) : (Int) -> Unit {
    override fun invoke(gesture: Int) {
        when (tag.toInt()) {
            0 -> when (gesture) {
                PlayerGestures.SWIPE_UP -> onSwipeUp()
                PlayerGestures.SWIPE_DOWN -> onSwipeDown()
            }
            else -> throw IllegalStateException("sv4 tag $tag")
        }
    }
}

/** 7: the landscape cover's measured size (its width, px) to onCoverSizeChanged. */
class pz(private val onSize: (Any?) -> Any?, private val tag: Byte) : (IntSize) -> Unit {
    override fun invoke(value: IntSize) {
        when (tag.toInt()) {
            7 -> onSize(value.width)
            else -> throw IllegalStateException("pz tag $tag")
        }
    }
}

/** The selected page -> the pager (keyed on the page): scrolls the pager there and reports it. */
class PagerScrollTask(
    private val pagerState: PagerState,
    private val onPageChanged: (Any?) -> Any?,
    private val selectedPage: State<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = (selectedPage.value as Number).toInt()
        if (pagerState.currentPage != page) pagerState.animateScrollToPage(page)
        onPageChanged(page)
    }
}

/** 17: the pager's settled page -> the selected page (once it stops scrolling). */
class ge(
    private val pagerState: PagerState,
    private val onPageChanged: (Any?) -> Any?,
    private val selectedPage: State<*>,
    continuation: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            17 -> if (!pagerState.isScrollInProgress) {
                val page = pagerState.settledPage
                @Suppress("UNCHECKED_CAST")
                val holder = selectedPage as MutableState<Any?>
                if ((holder.value as Number).toInt() != page) {
                    holder.value = page
                    onPageChanged(page)
                }
            }
            else -> throw IllegalStateException("ge tag $tag")
        }
    }
}

/** 6: whether the player's texts take the cover colour (settings key "player_cover_color", default on). */
class CoverColorSetting(private val data: Flow<Preferences>, private val tag: Byte) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        when (tag.toInt()) {
            6 -> data.map { it[KEY] ?: true }.collect(collector)
            else -> throw IllegalStateException("CoverColorSetting tag $tag")
        }
    }

    companion object {
        @JvmField
        val KEY: Preferences.Key<Boolean> = booleanPreferencesKey("player_cover_color")
    }
}

/**
 * The play-event gate: the time (ms) of the last playback-state event. The events effect (ks4) marks each event;
 * PlayEventGateTask copies the mark into the screen's lastEventTime while playing.
 */
class hb3 {
    @JvmField
    val lastEvent = MutableStateFlow(0L)
}

/** 7: marks each playback-state event in the gate. */
class ks4(
    private val events: StateFlow<*>,
    private val gate: hb3,
    continuation: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            7 -> events.collect { gate.lastEvent.value = System.currentTimeMillis() }
            else -> throw IllegalStateException("ks4 tag $tag")
        }
    }
}

/** The gate's marks -> lastEventTime, and a tick each second while playing (the time the body reads). */
class PlayEventGateTask(
    private val gate: hb3,
    private val lastEventTime: MutableLongState,
    private val latestPlaying: State<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        gate.lastEvent.collect { if (it > 0L && latestPlaying.value == true) lastEventTime.longValue = it }
    }
}

/** 1: reads the last event time. */
class yk(private val time: MutableLongState, private val tag: Byte) : () -> Any? {
    override fun invoke(): Any? = when (tag.toInt()) {
        1 -> time.longValue
        else -> throw IllegalStateException("yk tag $tag")
    }
}

/** A composable block as the Function2 (composer, changed) Java hands to Compose (ComposableLambda's shape). */
// Slip mended: the caller's "changed" bits say whether its holder (one ComposableLambda kept across recompositions) is
// the same, not whether the values a fresh instance of the block's class captured are; passed on, the block of a new
// instance was skipped as unchanged (the player's title stayed on the previous song). Only the force bit goes on.
@Suppress("UNCHECKED_CAST")
fun composed(block: @Composable () -> Unit): (Composer, Int) -> Any? =
    { composer, changed -> (block as (Composer, Int) -> Any?)(composer, changed and 1) }

/** The artist line's click: the current song to LocalSongItemClick. */
class ArtistClickAction(private val song: SongScanItem?, private val onSongItemClick: ((SongScanItem) -> Unit)?) : () -> Unit {
    override fun invoke() {
        val current = song ?: return
        onSongItemClick?.invoke(current)
    }
}

/** 20: PlayerProgress's default seek preview (nothing). */
class gj4(private val tag: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (tag.toInt()) {
            20 -> Unit
            else -> throw IllegalStateException("gj4 tag $tag")
        }
    }
}

/** 1: a user scroll of the queue list stops it following the current song. */
class bm(
    private val listState: LazyListState,
    private val followCurrent: MutableState<Boolean>,
    continuation: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            1 -> if (listState.isScrollInProgress) followCurrent.value = false
            else -> throw IllegalStateException("bm tag $tag")
        }
    }
}

/** Whether the queue sheet shows "back to the current song": the current item is out of view and not followed. */
class bc0(
    private val currentIndex: Int,
    private val listState: LazyListState,
    private val followCurrent: MutableState<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (currentIndex < 0 || followCurrent.value) return false
        val visible = listState.layoutInfo.visibleItemsInfo
        return visible.none { it.index == currentIndex }
    }
}

/** derivedStateOf for Java (p16.b). */
object DerivedStates {
    @JvmStatic
    fun of(calculation: () -> Any?): State<Any?> = derivedStateOf(calculation)
}

/** The player's cover (j03.i): the image, a little smaller while paused; a tap plays / pauses, other gestures go on. */
object PlayerCover {
    @JvmStatic
    @Composable
    fun Cover(
        cover: Painter?, coverColor: Long, isPlaying: Boolean, onPlayPause: () -> Unit, onCoverColor: (Any?) -> Unit,
        modifier: Modifier? = null, onCoverGesture: (Any?) -> Unit,
    ) {
        val scale by androidx.compose.animation.core.animateFloatAsState(if (isPlaying) 1f else 0.9f, label = "cover-scale")
        Box(
            PlayerScreenSupport.gestures((modifier ?: Modifier).fillMaxWidth().aspectRatio(1f)) { code ->
                if (code == PlayerGestures.TAP) onPlayPause() else onCoverGesture(code)
            },
            contentAlignment = Alignment.Center,
        ) {
            Box(
                Modifier.fillMaxSize().graphicsLayer { scaleX = scale; scaleY = scale }.clip(RoundedCornerShape(12.dp))
                    .background(Color(coverColor.toULong()).let { if (it == Color.Unspecified) Color(0x22000000) else it.copy(alpha = 0.2f) })
            ) {
                if (cover != null) {
                    Image(cover, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
            }
        }
    }
}
