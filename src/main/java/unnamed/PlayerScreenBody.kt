/*
 * Builds the player screen's composable content from the view model's flows and the screen's
 * shared state holders, and routes every control back to them. uv4 reads the current song, cover,
 * favorite flag and playback states and wraps them into callbacks. It then picks a landscape or
 * portrait panel from the box's size and adds the more menu, the queue sheet and the info dialog,
 * whose visibility lives in MutableState objects it shares with its creator. qv4 renders one pager
 * page, and PlayerPager feeds it pages from HorizontalPager. dw4 lists the queue and maps each
 * shown row back to its position in the player's queue before acting.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.alvetra.player.feature.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import top.yukonga.miuix.kmp.basic.Text
import kotlin.math.roundToInt

/*
 * The player screen's body and its parts that PlayerUiKt hands to Compose as lambdas: uv4 (PlayerScreen's content:
 * portrait pager or landscape layout, the more menu, the queue sheet, the info dialog), qv4 (a page of the portrait
 * pager: the cover page and the lyrics page) and dw4 (the queue sheet's list). Written from their call sites; the
 * menu entries, dialog lines and page split are GUESSES (the first commit's body is not in the tree).
 */

/** PlayerScreen's content (ny0.d0(688301713, uv4)): everything the screen shows inside its ten locals. */
class uv4(
    private val modifier: Modifier?,
    private val density: Density,
    private val onBack: (() -> Any?)?,
    private val onOpenArtist: ((Any?) -> Any?)?,
    private val onOpenAlbum: ((Any?, Any?) -> Any?)?,
    private val coroutineScope: CoroutineScope,
    private val dragOffset: MutableFloatState,
    private val pendingTarget: MutableState<Any?>,
    private val queueSheetVisible: MutableState<Any?>,
    private val sheetContent: MutableState<Any?>,
    private val infoDialogVisible: MutableState<Any?>,
    private val moreMenuVisible: MutableState<Any?>,
    private val easing: CubicBezierEasing,
    private val lyrics: String?,
    private val onSearchLyrics: (() -> Any?)?,
    private val title: String,
    private val artist: String,
    private val readLastEventTime: () -> Any?,
    private val viewModel: PlayerViewModel,
    private val onOpenSettings: (() -> Any?)?,
    private val onOpenEqualizer: (() -> Any?)?,
    private val onOpenTimer: (() -> Any?)?,
    private val onOpenDownloads: (() -> Any?)?,
    private val onShare: (() -> Any?)?,
    private val currentSong: State<Any?>,
    private val coverColor: MutableState<Any?>,
    private val actualSource: State<Any?>,
    private val coverUrl: State<Any?>,
    private val latestEvent: State<Any?>,
    private val queueVisible: State<Any?>,
    private val sleepTimer: State<Any?>,
    private val positionMs: State<Any?>,
    private val durationMs: State<Any?>,
    private val isPlaying: State<Any?>,
    private val playbackMode: State<Any?>,
    private val shuffleEnabled: State<Any?>,
    private val bufferedPosition: State<Any?>,
    private val openSong: ((Any?) -> Any?)?,
    private val openCurrentSong: () -> Any?,
) : (Composer, Int) -> Any? {
    // The artist line (SongHeader reads LocalSongItemClick) opens the song's artist through onOpenArtist.
    private val body = composed {
        // onOpenArtist is wrapped so the local gets a (SongScanItem) -> Unit no matter what the
        // callback returns. When onOpenArtist is null, the local is provided as null.
        androidx.compose.runtime.CompositionLocalProvider(PlayerLocals.LocalSongItemClick provides
            onOpenArtist?.let { open -> { song: SongScanItem -> open(song); Unit } }) { Body() }
    }

    // The body is built once, when uv4 is constructed; each call only forwards the composer and
    // changed flags to it.
    override fun invoke(composer: Composer, changed: Int): Any? = body(composer, changed)

    @Composable
    private fun Body() {
        // When no song is current this is null, which makes isDownloaded false, the subtitle empty
        // and the favorite toggle do nothing.
        val song = PlayerUiKt.CurrentSongLocal.current as SongScanItem?
        val isFavorite by viewModel.isFavoriteFlow.collectAsState()
        // Every source type other than ONLINE counts as downloaded.
        val isDownloaded = song != null && song.sourceType != SourceType.ONLINE
        val subtitle = song?.album.orEmpty()
        val url = coverUrl.value as String?
        val onCoverFailed = PlayerLocals.LocalCoverLoadFailed.current
        // The error callback reports the model url only when one was set, and does nothing when no
        // LocalCoverLoadFailed handler is provided. A null url still builds a painter.
        val cover: Painter = rememberAsyncImagePainter(
            model = url,
            onError = { if (url != null) onCoverFailed?.invoke(url) },
        )
        val favorites = koinInject<FavoriteSongsRepository>()
        val lines by viewModel.linesFlow.collectAsState()
        // State values arrive untyped. A null becomes 0 here, and any non-number value would throw
        // on the cast. The Boolean states below count as true only when they hold exactly true, so
        // null reads as false.
        val position = (positionMs.value as Number?)?.toLong() ?: 0L
        val duration = (durationMs.value as Number?)?.toLong() ?: 0L
        val playing = isPlaying.value == true
        val mode = (playbackMode.value as Number?)?.toInt() ?: 0
        val shuffle = shuffleEnabled.value == true
        // PlayerScreenSupport.colorValue turns the stored cover color, which onCoverColor sets,
        // into the long value the panels take.
        val color = PlayerScreenSupport.colorValue(coverColor.value)

        // The new value is the negation of isFavorite as read in this composition. The write runs
        // in coroutineScope, so a second tap before the flow updates writes the same value again.
        val onFavoriteClick: () -> Unit = {
            if (song != null) coroutineScope.launch { favorites.setFavorite(song, !isFavorite) }
        }
        // Slip mended: the bar's value goes to the view model's drag state (seeking, seekPositionMs) and the release
        // seeks there; onSeekFinished took the player's position, which still held the old one, and sought back to it.
        val onSeekFinished: () -> Unit = { viewModel.onSeekFinished(viewModel.seekPositionMs.value) }
        // Each PlayerActionHandler is built from the view model and a fixed code. onSeek runs this
        // code-3 handler on every drag step, before it stores the value.
        val onSeekStarted = PlayerActionHandler(viewModel, 3)
        // Example: dragging to 61500 ms runs the handler and stores 61500 in seekPositionMs; on
        // release, onSeekFinished seeks to 61500. A non-Number value throws on the cast.
        val onSeek: (Any?) -> Unit = { value ->
            onSeekStarted()
            viewModel.seekPositionMs.value = (value as Number).toLong()
        }
        val onPlayPause = PlayerActionHandler(viewModel, 4)
        val onPrevious = PlayerActionHandler(viewModel, 5)
        val onNext = PlayerActionHandler(viewModel, 6)
        val onModeClick = PlayerActionHandler(viewModel, 0)
        // These callbacks only flip shared MutableState flags; the menu, sheet and dialog clear
        // those flags themselves when they close.
        val onQueueClick: () -> Unit = { queueSheetVisible.value = true }
        val onMoreClick: () -> Unit = { moreMenuVisible.value = true }
        val onCoverColor: (Any?) -> Unit = { value -> coverColor.value = value }
        val onClose: () -> Unit = { onBack?.invoke() }
        val onLongPress: () -> Unit = { infoDialogVisible.value = true }
        // Only the long-press code opens the info dialog; every other gesture code is ignored
        // here.
        val onCoverGesture: (Any?) -> Unit = { code -> if (code == PlayerGestures.LONG_PRESS) infoDialogVisible.value = true }
        // Given for callbacks this screen does not act on, such as page changes and cover size
        // changes in portrait.
        val noOp: (Any?) -> Unit = {}

        // The offset moves the whole content down by dragOffset, rounded to whole pixels: for
        // example, 12.6 becomes 13. The lambda form reads the state during layout rather than
        // during composition.
        BoxWithConstraints(
            (modifier ?: Modifier).fillMaxSize().offset { IntOffset(0, dragOffset.floatValue.roundToInt()) }
        ) {
            // maxWidth and maxHeight are read as raw dp numbers, so the 640 threshold is in dp. A
            // 360 by 600 dp box is dense; 360 by 720 is not.
            val width = maxWidth.value
            val height = maxHeight.value
            val dense = height < 640f
            // Landscape applies only when the box is strictly wider than tall, so a square box
            // uses the portrait panel.
            if (width > height) {
                PlayerUiKt.PlayerLandscapeContent(title, artist, subtitle, lyrics, lines, cover, color, onClose, isFavorite,
                    isDownloaded, onFavoriteClick, position, duration, playing, mode, shuffle, onCoverColor, onSeekFinished,
                    onSeek, onPlayPause, onPrevious, onNext, onModeClick, onFavoriteClick, onQueueClick, onMoreClick, dense,
                    height, width, noOp, onCoverGesture, onClose, onQueueClick, onLongPress, currentComposer, 0)
            } else {
                // Argument order matters here. shuffle fills modeEnabled, the favorite toggle also
                // fills onExtraClick, swipe down closes the screen and swipe up opens the queue.
                // changed 0 leaves every argument for PlayerInfoPanel to compare itself.
                PlayerUiKt.PlayerInfoPanel(title, artist, subtitle, lyrics, lines, cover, color, onClose, isFavorite,
                    isDownloaded, onFavoriteClick, position, duration, playing, mode, shuffle, onCoverColor, onSeekFinished,
                    onSeek, onPlayPause, onPrevious, onNext, onModeClick, onFavoriteClick, onQueueClick, onMoreClick, dense,
                    height, width, { onOpenSettings?.invoke() }, 1.0f, true, noOp, noOp, onCoverGesture, onClose,
                    onQueueClick, onLongPress, currentComposer, 0)
            }
            // The menu sits in a box at the bottom end, so the dropdown opens from that corner. It
            // draws above the panel because it comes later in the same box.
            Box(Modifier.align(Alignment.BottomEnd)) {
                MoreMenu()
            }
        }

        // The sheet shows when either this screen's flag or the view model's queueVisible is true,
        // so its dismiss clears both. Clearing only one would leave the sheet open.
        if (queueSheetVisible.value == true || queueVisible.value == true) {
            PlayerUiKt.PlaybackQueueSheet({
                queueSheetVisible.value = false
                viewModel.queueVisible.value = false
            }, Modifier, viewModel, currentComposer, 1)
        }
        // duration is the value read from durationMs in this composition, or 0 when unknown.
        if (infoDialogVisible.value == true) {
            InfoDialog(song, duration)
        }
    }

    /** The more menu: one entry per callback the caller gave, plus the song's info. */
    @Composable
    private fun MoreMenu() {
        // Shared by every entry and by dismissal, so any choice closes the menu.
        val close = { moreMenuVisible.value = false }
        DropdownMenu(expanded = moreMenuVisible.value == true, onDismissRequest = close) {
            // Puts the action first in each pair so the loop below can destructure it as (action,
            // label).
            fun entry(label: String, action: (() -> Any?)?) = action to label
            // The list order is the order the entries are shown in.
            val entries = listOf(
                entry("\u641c\u7d22\u6b4c\u8bcd", onSearchLyrics),
                entry("\u5b9a\u65f6\u5173\u95ed", onOpenTimer),
                entry("\u5747\u8861\u5668", onOpenEqualizer),
                entry("\u4e0b\u8f7d", onOpenDownloads),
                entry("\u5206\u4eab", onShare),
                entry("\u64ad\u653e\u8bbe\u7f6e", onOpenSettings),
            )
            // Entries whose callback is null are left out, so the menu shows only the actions the
            // caller supplied. A click closes the menu before it runs the action.
            for ((action, label) in entries) {
                if (action != null) {
                    DropdownMenuItem(text = { Text(label) }, onClick = {
                        close()
                        action()
                    })
                }
            }
            // This entry is always present, even when all six callbacks are null.
            DropdownMenuItem(text = { Text("\u6b4c\u66f2\u4fe1\u606f") }, onClick = {
                close()
                infoDialogVisible.value = true
            })
        }
    }

    /** The song's info: title, artist, album, length, where it plays from. */
    @Composable
    private fun InfoDialog(song: SongScanItem?, duration: Long) {
        // Both the dismissal and the confirm button only clear infoDialogVisible.
        val close = { infoDialogVisible.value = false }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text("\u5173\u95ed") } },
            title = { Text(title.ifEmpty { "\u6b4c\u66f2\u4fe1\u606f" }, fontSize = 18.sp) },
            text = {
                Column {
                    // Lines are skipped when empty or null. There is no artist line for an empty
                    // artist, no album line without a song or album, and a source line only when
                    // actualSource holds a String. The length line always shows, formatted by
                    // PlayerSeekBar.formatTime from the millisecond duration.
                    if (artist.isNotEmpty()) Text(artist)
                    song?.album?.let { Text(it) }
                    Text(PlayerSeekBar.formatTime(duration))
                    (actualSource.value as String?)?.let { Text(it, fontSize = 12.sp) }
                }
            },
        )
    }
}

/**
 * A page of the portrait pager (ny0.d0(-1432547376, qv4)): page 0 = the cover with the progress, transport and
 * secondary rows (GUESS: the pager's cover page), page 1 = PlayerContent (lyrics over the same rows).
 */
class qv4(
    private val lyrics: String?,
    private val items: List<*>?,
    private val coverColor: Long,
    private val positionMs: Long,
    private val durationMs: Long,
    private val isPlaying: Boolean,
    private val playbackMode: Int,
    private val modeEnabled: Boolean,
    private val onCoverColor: (Any?) -> Any?,
    private val onSeekFinished: () -> Any?,
    private val onSeek: (Any?) -> Any?,
    private val onPlayPause: () -> Any?,
    private val onPrevious: () -> Any?,
    private val onNext: () -> Any?,
    private val onPlaybackModeClick: () -> Any?,
    private val onExtraClick: () -> Any?,
    private val onQueueClick: () -> Any?,
    private val onMoreClick: () -> Any?,
    private val dense: Boolean,
    private val height: Float,
    private val width: Float,
    private val onSwipeDown: () -> Any?,
    private val onCoverSizeChanged: (Any?) -> Any?,
    private val onSwipeUp: () -> Any?,
    private val cover: Painter?,
    private val onCoverGesture: (Any?) -> Any?,
    private val scrollLocked: MutableState<Any?>,
) : (PagerScope, Int, Composer, Int) -> Any? {
    /**
     * Unlike uv4 and dw4, this builds a new composed body on every call, capturing that call's
     * page number.
     */
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int): Any? {
        val body = composed { Page(page) }
        return body(composer, changed)
    }

    @Composable
    private fun Page(page: Int) {
        // Page 0 is the cover layout; every other page number, not only 1, renders PlayerContent.
        if (page == 0) {
            Column(Modifier.fillMaxSize().padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // weight gives the cover box all the Column height left after the fixed rows below
                // it.
                Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // Tapping the cover toggles play and pause. The gesture lambda first maps
                    // swipes to onSwipeUp or onSwipeDown, then passes every code, swipes included,
                    // on to onCoverGesture, so a swipe reaches both.
                    PlayerCover.Cover(cover, coverColor, isPlaying, { onPlayPause() }, { onCoverColor(it) }, null) { code ->
                        when (code) {
                            PlayerGestures.SWIPE_UP -> onSwipeUp()
                            PlayerGestures.SWIPE_DOWN -> onSwipeDown()
                        }
                        onCoverGesture(code)
                    }
                }
                // The last argument, 0x20, is bit 5 of Compose's default mask: the sixth
                // parameter, onSeekPreview. The null given for it is therefore replaced by
                // PlayerProgress's default.
                PlayerUiKt.PlayerProgress(positionMs, durationMs, onSeekFinished, onSeek, width, null, currentComposer, 0, 0x20)
                // Dense layouts shrink both gaps from 14 dp to 4 dp; the 16 dp bottom gap stays
                // fixed.
                Spacer(Modifier.height(if (dense) 4.dp else 14.dp))
                PlayerUiKt.PlayerSurface(isPlaying, onPrevious, onPlayPause, onNext, height, width, currentComposer, 0)
                Spacer(Modifier.height(if (dense) 4.dp else 14.dp))
                PlayerUiKt.PlayerControls(playbackMode, modeEnabled, onPlaybackModeClick, onExtraClick, onQueueClick,
                    onMoreClick, width, currentComposer, 0)
                Spacer(Modifier.height(16.dp))
            }
        } else {
            // PlayerContent gets a no-op for one callback and, for the next, a lambda that only
            // sets scrollLocked back to false.
            PlayerUiKt.PlayerContent(lyrics, items, coverColor, positionMs, durationMs, isPlaying, playbackMode, modeEnabled,
                onCoverColor, onSeekFinished, onSeek, onPlayPause, onPrevious, onNext, onPlaybackModeClick, onExtraClick,
                onQueueClick, onMoreClick, dense, height, width, { _: Any? -> }, { scrollLocked.value = false }, currentComposer, 0)
        }
    }
}

/** The queue sheet's list (ny0.d0(-1319067593, dw4)): the queued songs, the current one marked; tap plays, x removes. */
class dw4(
    private val currentIndex: Int,
    private val colors: Any?,
    private val queue: State<Any?>,
    private val clearDialogVisible: MutableState<Any?>,
    private val listState: LazyListState,
    private val viewModel: PlayerViewModel,
    private val isPlaying: State<Any?>,
    private val coroutineScope: CoroutineScope,
    private val showJumpToCurrent: State<Any?>,
) : (Composer, Int) -> Any? {
    /**
     * Built once per dw4; the composable reads its states afresh on each run.
     */
    private val body = composed { Body() }

    override fun invoke(composer: Composer, changed: Int): Any? = body(composer, changed)

    @Composable
    private fun Body() {
        val controller = viewModel.host
        // queueIdsFlow is cast to a StateFlow of id strings; any other type throws here.
        val queueIds by (controller.queueIdsFlow as kotlinx.coroutines.flow.StateFlow<List<String>>).collectAsState()
        val currentSongId by viewModel.currentSongFlow.collectAsState()
        // The view model's queue holds the library rows of the queued ids (table order); online songs are not in the
        // table: they come from the online song cache. Shown in queue order.
        val libraryRows = (queue.value as List<*>?).orEmpty()
            .map { it as com.alvetra.player.core.data.db.SongEntity }.associateBy { it.id }
        // Ids found neither among the library rows nor in the online cache are dropped. Resolution
        // goes by id alone, so all copies of an id are either shown or dropped together. That
        // keeps the k-th shown copy equal to the k-th copy in queueIds.
        val songs = queueIds.mapNotNull { id ->
            libraryRows[id]?.let { QueueRow(it.id, it.title, it.artist) }
                ?: OnlineSongCache.getCached(id)?.let { QueueRow(it.id, it.title, it.artist) }
        }
        val currentId = currentSongId
        Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                // This counts shown rows, which can be fewer than the queue length when ids are
                // dropped.
                Text("${songs.size}", modifier = Modifier.weight(1f), fontSize = 13.sp)
                if (showJumpToCurrent.value == true) {
                    // Scrolls to the first row with the current id. Nothing happens when the
                    // current song has no row, and with duplicates it picks the first copy.
                    TextButton(onClick = {
                        val target = songs.indexOfFirst { it.id == currentId }
                        if (target >= 0) coroutineScope.launch { listState.animateScrollToItem(target) }
                    }) {
                        Text("\u5b9a\u4f4d\u5f53\u524d")
                    }
                }
                // Only opens the clear confirmation, and is disabled when no row shows.
                TextButton(onClick = { clearDialogVisible.value = true }, enabled = songs.isNotEmpty()) {
                    Text("\u6e05\u7a7a")
                }
            }
            // A fixed 420 dp height makes the lazy list scroll inside the sheet.
            LazyColumn(state = listState, modifier = Modifier.fillMaxWidth().height(420.dp)) {
                // Index plus id keeps keys unique when a song is queued twice, for example 0:a and
                // 2:a. The keys of later rows change when a row above them moves or is removed.
                itemsIndexed(songs, key = { i, song -> "$i:${song.id}" }) { index, song ->
                    val current = song.id == currentId
                    // Counts the earlier rows that hold the same id, so the first copy gets 0.
                    val occurrence = songs.take(index).count { it.id == song.id }
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            // Maps the row to its position in queueIds through its occurrence, not
                            // its list index, because dropped ids shift list indices. Example:
                            // queueIds [a, x, a] with x unresolved shows [a, a]; the second row
                            // has occurrence 1 and skips to index 2.
                            val target = queueIds.withIndex().filter { it.value == song.id }.getOrNull(occurrence)?.index ?: -1
                            if (target >= 0) controller.skipToIndex(target)
                        }.padding(start = 24.dp, end = 8.dp, top = 10.dp, bottom = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis,
                                color = if (current) Color(0xFF3482FF) else Color.Unspecified)
                            song.artist?.let { Text(it, fontSize = 12.sp, maxLines = 1, color = Color.Gray) }
                        }
                        // The marker needs both the current id and isPlaying holding true.
                        if (current && isPlaying.value == true) {
                            Text("\u25b6", fontSize = 12.sp, modifier = Modifier.padding(horizontal = 8.dp))
                        }
                        // The first row gets no move button, since it has nowhere to move up to.
                        if (index > 0) {
                            TextButton(onClick = { moveUp(song.id, occurrence) }) { Text("\u2191") }
                        }
                        // Removal passes only the id, not the row's position or occurrence.
                        TextButton(onClick = { controller.removeFromQueue(setOf(song.id)) }) { Text("\u00d7") }
                    }
                }
            }
        }
    }

    /** Moves the song's [occurrence]-th copy one place up in the player's queue (its media item before the previous one). */
    private fun moveUp(songId: String, occurrence: Int) {
        // Nothing happens when the host has no media controller.
        val player = viewModel.host.mediaController ?: return
        // Searches the player's own media items, not queueIds, for the occurrence-th item with
        // this mediaId, and returns when there are fewer copies. Example: items [a, b, a] with
        // occurrence 1 gives from = 2, which moves to index 1.
        val from = (0 until player.mediaItemCount).filter { player.getMediaItemAt(it).mediaId == songId }.getOrNull(occurrence) ?: return
        // An item already at index 0 stays put.
        if (from > 0) player.moveMediaItem(from, from - 1)
    }
}

/** A row of the queue sheet. */
private class QueueRow(val id: String, val title: String, val artist: String?)

/** HorizontalPager for Java (nv2.a): the pager with [userScrollEnabled] and the page lambda PlayerUiKt builds. */
object PlayerPager {
    /**
     * Lets Java callers pass the page lambda as a Function4; a null modifier becomes the empty
     * Modifier.
     */
    @JvmStatic
    @Composable
    fun Pager(state: PagerState, modifier: Modifier?, userScrollEnabled: Boolean, content: Function4<PagerScope, Int, Composer, Int, Any?>) {
        // Each page calls content with the pager scope, the page index, the current composer and
        // changed 0.
        HorizontalPager(state = state, modifier = modifier ?: Modifier, userScrollEnabled = userScrollEnabled) { page ->
            content.invoke(this, page, currentComposer, 0)
        }
    }
}
