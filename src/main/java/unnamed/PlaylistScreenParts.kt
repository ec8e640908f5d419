package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.alvetra.player.feature.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.LocalColors

/*
 * Pieces AppUtils.PlaylistScreen (the first commit's page of a user playlist, 我喜欢 and 已下载) names that no file
 * held: the names it reads on the tree's models, its click lambdas, its restart lambda, the completion dialog's state
 * and the composables it draws through (the page, the completion dialog), written plain over what the page hands them;
 * its download dialog is the downloads screen's (ItemsUtil.deleteDownloadDialog).
 */

/** The playlist's tracks (its stored DownloadTracks). */
val UserPlaylist.entries: List<DownloadTrack>
    get() = songs

/** A fill pass is requested. */
val UserPlaylist.enrichPending: Boolean
    get() = isRequested

/** Finished fill passes (the version: 1 once a pass has finished). */
val UserPlaylist.enrichRuns: Int
    get() = failureCount

/** Tracks the current pass has checked (its cursor). */
val UserPlaylist.checkedCount: Int
    get() = processedCount

/** Unresolved tracks when the pass began (-1: not counted yet). */
val UserPlaylist.filledCount: Int
    get() = unresolvedCount

/** A stored playlist track as the page's song. */
fun DownloadTrack.toTrack(): SongScanItem = toScanItem()

/** A downloaded file as the page's song (played as a local file). */
fun DownloadedSong.toTrack(): SongScanItem = toSong()

private val currentTrackIds = java.util.WeakHashMap<PlayerViewModel, StateFlow<String>>()

/**
 * The current song's id for the page's current row, "" while no song is current (the page reads it as a String);
 * one flow per player view model.
 */
val PlayerViewModel.currentTrackId: StateFlow<String>
    get() = synchronized(currentTrackIds) {
        currentTrackIds.getOrPut(this) {
            currentSongFlow.map { it ?: "" }.stateIn(viewModelScope, SharingStarted.Eagerly, currentSongFlow.value ?: "")
        }
    }

/** The list of songs a user playlist shows. */
typealias TrackList = ArrayList<SongScanItem>

/** A song whose information is still missing (the importer's placeholder or no title). */
fun TrackChecks.isIncomplete(song: SongScanItem): Boolean = isUnresolved(song.title)

/**
 * The downloaded copy of a song: the download with the same id, else the one with the same title and artist.
 */
class DownloadedTrackMatcher(private val downloaded: List<SongScanItem>) {
    private val byId = downloaded.associateBy { it.id }

    fun match(track: SongScanItem): SongScanItem? =
        byId[track.id] ?: downloaded.firstOrNull { it.title == track.title && it.artist == track.artist }
}

/** The completion dialog the page shows for [playlist] (null state: no dialog). */
class PendingDialog(@JvmField val playlist: UserPlaylist)

/** The row's remove action on the 已下载 page (tag 8): selects the row's download, which opens the download dialog. */
class DeleteDownloadLambda(
    private val downloads: State<*>,
    private val selected: MutableState<Any?>,
    private val tag: Byte,
) : (SongScanItem) -> Unit {
    override fun invoke(track: SongScanItem) {
        @Suppress("UNCHECKED_CAST")
        val items = downloads.value as List<DownloadedSong>?
        selected.value = items?.firstOrNull { it.id == track.id }
    }
}

/** The row's remove action on the 我喜欢 page (tag 2): the song is no longer a favourite. */
class RemoveFavoriteLambda(
    private val favorites: FavoriteSongsRepository,
    private val scope: CoroutineScope,
    private val tag: Byte,
) : (SongScanItem) -> Unit {
    override fun invoke(track: SongScanItem) {
        scope.launch { favorites.setFavorite(track, false) }
    }
}

/** The row's remove action on a user playlist (tag 7): the song leaves playlist [playlistId]. */
class RemoveFromPlaylistLambda(
    private val playlists: PlaylistsViewModel,
    private val playlistId: String,
    private val scope: CoroutineScope,
    private val tag: Byte,
) : (SongScanItem) -> Unit {
    override fun invoke(track: SongScanItem) {
        scope.launch {
            playlists.playlistRepository.executeWithLock { all ->
                all.map { playlist ->
                    if (playlist.id != playlistId) playlist
                    else UserPlaylist(playlist.id, playlist.name, playlist.songs.filter { it.id != track.id },
                        playlist.followPreferredQuality, playlist.metadataRepairVersion, playlist.metadataRepairCursor,
                        playlist.metadataRepairPass, playlist.metadataRepairRequested, playlist.metadataRepairInitialMissing)
                }
            }
        }
    }
}

/** The page menu of a user playlist (tag 11): deletes the playlist [playlistId]. */
class PlaylistMenuLambda(
    private val playlists: PlaylistsViewModel,
    private val playlistId: String,
    private val repository: UserPlaylistRepository,
    private val scope: CoroutineScope,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch { repository.deletePlaylist(playlistId) }
    }
}

/** The page's completion info (tag 1): opens the completion dialog for [playlist]. */
class CompletionInfoLambda(
    private val playlist: UserPlaylist,
    private val pendingDialog: MutableState<Any?>,
    private val confirming: MutableState<Boolean>,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        confirming.value = false
        pendingDialog.value = PendingDialog(playlist)
    }
}

/**
 * Plays songs of the page: the queue [tracks] from [startId] (the first song when null), on the playback controller.
 */
private fun playTracks(scope: CoroutineScope, queue: PlaybackController, tracks: List<SongScanItem>, startId: String?) {
    if (tracks.isEmpty()) return
    scope.launch { queue.setQueue(startId ?: tracks[0].id, tracks) }
}

/**
 * Two lambdas of the page under one name: tag 11 (7 arguments) is 全部播放 (tracks, start id); the 6-argument form is
 * the completion dialog's content: the dialog's playlist, the audio quality, and a line while the download manager
 * is busy or the completion is confirmed.
 */
class PlaylistActionLambda private constructor(
    private val player: PlayerViewModel?,
    private val playlist: UserPlaylist?,
    private val settings: SettingsStore?,
    private val queue: PlaybackController?,
    private val downloadedIds: HashSet<*>?,
    private val scope: CoroutineScope?,
    private val dialog: PendingDialog?,
    private val confirming: MutableState<Boolean>?,
    private val pendingDialog: MutableState<Any?>?,
    private val busy: State<*>?,
    private val downloadManager: ListState?,
    private val quality: State<*>?,
    private val tag: Byte,
) : Function2<Any?, Any?, Unit> {
    constructor(
        player: PlayerViewModel, playlist: UserPlaylist?, settings: SettingsStore, queue: PlaybackController,
        downloadedIds: HashSet<*>, scope: CoroutineScope, tag: Byte,
    ) : this(player, playlist, settings, queue, downloadedIds, scope, null, null, null, null, null, null, tag)

    constructor(
        dialog: PendingDialog, confirming: MutableState<Boolean>, pendingDialog: MutableState<Any?>, busy: State<*>,
        downloadManager: ListState, quality: State<*>,
    ) : this(null, null, null, null, null, null, dialog, confirming, pendingDialog, busy, downloadManager, quality, -1)

    override fun invoke(p0: Any?, p1: Any?) {
        if (tag.toInt() == 11) {
            @Suppress("UNCHECKED_CAST")
            playTracks(scope!!, queue!!, p0 as List<SongScanItem>, p1 as String?)
        } else {
            val composer = p0 as Composer
            DialogHelpers.completionContent(dialog!!, confirming!!.value, busy!!.value as Boolean, quality!!.value as String,
                composer, 0)
        }
    }
}

/**
 * The row tap (tag 2): with 全部播放's captures (tag 11), it queues the page's list from the tapped song, as the album,
 * chart and online playlist pages do. READING: the list is the user playlist's songs (the lambda holds no other list);
 * without a playlist (我喜欢, 已下载), or when the tapped row stands for another song id, the song alone.
 */
class PlayTrackLambda(
    private val player: PlayerViewModel,
    private val playlist: UserPlaylist?,
    private val settings: SettingsStore,
    private val queue: PlaybackController,
    private val downloadedIds: HashSet<*>,
    private val scope: CoroutineScope,
    private val tag: Byte,
) : (SongScanItem) -> Unit {
    override fun invoke(track: SongScanItem) {
        val tracks = playlist?.entries?.map { it.toTrack() }?.takeIf { list -> list.any { it.id == track.id } }
        playTracks(scope, queue, tracks ?: listOf(track), track.id)
    }
}

/** The row's key in the page's list (tag 16): the song id within the playlist. */
class PlaylistEntryLambda(private val playlist: UserPlaylist?, private val tag: Byte) : (SongScanItem) -> Any {
    override fun invoke(track: SongScanItem): Any = (playlist?.id ?: "") + ":" + track.id
}

/** The completion dialog's dismiss (tag 26): closes it. */
class DismissDialogLambda(private val pendingDialog: MutableState<Any?>, private val tag: Byte) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        pendingDialog.value = null
    }
}

/** The completion dialog's confirm (tag 15): closes it. */
class ConfirmDialogLambda(
    private val confirming: MutableState<Boolean>,
    private val pendingDialog: MutableState<Any?>,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        confirming.value = false
        pendingDialog.value = null
    }
}

/** The completion dialog's action (tag 1): marks the completion confirmed while the download manager is not busy. */
class DialogActionLambda(
    private val dialog: PendingDialog,
    private val busy: State<*>,
    private val confirming: MutableState<Boolean>,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        if (!(busy.value as Boolean)) {
            confirming.value = true
        }
    }
}

/** The download dialog's close (tag 14): no download selected. */
class ClearSelectionLambda(private val selected: MutableState<Any?>, private val tag: Byte) : () -> Unit {
    override fun invoke() {
        selected.value = null
    }
}

/** Restart lambda of AppUtils.PlaylistScreen (tag 1): calls it again with the same arguments. */
class PlaylistScreenRestartLambda(
    private val playlistId: String,
    private val onBack: () -> Unit,
    private val onOpenDownloads: () -> Unit,
    private val changed: Int,
    private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.PlaylistScreen(playlistId, onBack, onOpenDownloads, composer, changed or 1)
    }
}

/** The composables PlaylistScreen draws through, plain over what it hands them. */
object PlaylistPage {
    /**
     * The page: the first commit's top bar ScrapeHistoryComposables 14 (返回, the title; with the menu, 歌单更多操作
     * opens it: 重命名 (the rename dialog of the playlist named [title]) and 删除歌单 (the menu, then back)), 全部播放,
     * the song count and 下载管理 when given, the fill status with its
     * details and 补全信息 (the completion info) while songs miss information, then, on 我喜欢, the "下载我喜欢" row, and
     * the songs (the current one in the accent colour); a tap plays the song, the row's [removeLabel] removes it.
     */
    @JvmStatic
    @Composable
    fun Content(
        title: String, tracks: List<SongScanItem>, currentId: String?, loaded: Boolean, onBack: () -> Unit,
        onPlayAll: (List<SongScanItem>, String?) -> Unit, onPlayTrack: (SongScanItem) -> Unit,
        onRemove: ((SongScanItem) -> Unit)?, removeLabel: String, onDownloads: (() -> Unit)?,
        onCompletionInfo: (() -> Unit)?, canComplete: Boolean, onMenu: (() -> Unit)?, enriching: Boolean,
        status: String?, details: String?, hasIncomplete: Boolean, entryKey: (SongScanItem) -> Any,
    ) {
        val colors = LocalColors.current
        var renaming by remember { mutableStateOf(false) }
        if (renaming) RenameDialog(title) { renaming = false }
        val menuOpen = remember { mutableStateOf<Any?>(false) }
        val bar = remember(title, onBack, onMenu) { ScrapeHistoryComposables(title, onBack, onMenu, menuOpen) }
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            bar.invoke(currentComposer, 0)
            if (onMenu != null && menuOpen.value == true) {
                Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    OnlineAction("重命名") { renaming = true }
                    OnlineAction("删除歌单") {
                        onMenu()
                        onBack()
                    }
                }
            }
            Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                OnlineAction("全部播放", enabled = tracks.isNotEmpty()) { onPlayAll(tracks, null) }
                OnlineStatus("${tracks.size} 首")
                if (onDownloads != null) OnlineAction("下载管理", onClick = onDownloads)
            }
            if (status != null) OnlineStatus(status)
            if (hasIncomplete && details != null) OnlineStatus(details)
            if (onCompletionInfo != null && hasIncomplete && !enriching) {
                OnlineAction("补全信息", enabled = canComplete, onClick = onCompletionInfo)
            }
            if (tracks.isEmpty()) OnlineStatus(if (loaded) "还没有歌曲" else "加载中…")
            LazyColumn(Modifier.fillMaxSize()) {
                // The title is 我喜欢 only on the favourites (a user playlist may not take a system name).
                if (title == "我喜欢") item("download") { FavoritesDownloadRow() }
                itemsIndexed(tracks, key = { _, track -> entryKey(track) }) { index, track ->
                    Row(Modifier.fillMaxWidth().clickable { onPlayTrack(track) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text((index + 1).toString(), Modifier.padding(end = 12.dp), fontSize = 13.sp,
                            color = colors.onSurfaceVariantSummary)
                        Column(Modifier.weight(1f)) {
                            Text(track.title.ifBlank { track.path }, fontSize = 16.sp, maxLines = 1,
                                color = if (track.id == currentId) colors.primary else colors.onSurface)
                            val subtitle = listOfNotNull(track.artist, track.album).filter { it.isNotBlank() }.joinToString(" · ")
                            if (subtitle.isNotEmpty()) Text(subtitle, fontSize = 12.sp, maxLines = 1, color = colors.onSurfaceVariantSummary)
                        }
                        if (onRemove != null) OnlineAction(removeLabel) { onRemove(track) }
                    }
                }
            }
        }
    }

    /** The rename dialog of the user playlist named [name] (playlist names are unique), once the playlists are read. */
    @Composable
    private fun RenameDialog(name: String, onDismiss: () -> Unit) {
        val viewModel = koinViewModel<PlaylistsViewModel>()
        val playlists by viewModel.playlists.collectAsState()
        val playlist = playlists.orEmpty().firstOrNull { it.name == name } ?: return
        PlaylistDialogs.RenamePlaylistDialog(viewModel, playlist, onDismiss)
    }

    /**
     * The first commit's "下载我喜欢" row (DownloadSectionLambda kind 0; nothing in the first commit
     * creates it) heads the favourites page: the online favourites not downloaded yet, the favourites state (its ready
     * flag), the download manager's busy flag (preparing), and its button queues them (DownloadActionLambda 21 ->
     * LibraryRepository.downloadFavorites).
     */
    @Composable
    private fun LazyItemScope.FavoritesDownloadRow() {
        val favorites = koinInject<FavoriteSongsRepository>()
        val downloads = koinInject<DownloadStorage>()
        val downloadRepository = koinInject<LibraryRepository>()
        val downloadedSongs by downloads.downloadedSongsFlow.collectAsState(emptyList())
        val preparing = koinViewModel<ListState>().busyFlow.collectAsState()
        val favoritesHolder = remember(favorites) { mutableStateOf(favorites.favoriteSongsState.value) }
        LaunchedEffect(favorites) { favorites.favoriteSongsState.collect { favoritesHolder.value = it } }
        val pending = favoritesHolder.value.tracks.filterTo(ArrayList()) { song ->
            song.sourceType != SourceType.LOCAL && downloadedSongs.none { it.song.id == song.id }
        }
        val section = DownloadSectionLambda(pending, preparing, favoritesHolder, LocalColors.current, downloadRepository, favorites)
        ComposableCalls.content3(section, this, currentComposer, 0)
    }

    /**
     * The completion dialog: the [content] and three buttons: 取消 ([onDismiss]), 补全信息 ([onAction]) and 确定
     * ([onConfirm]).
     */
    @JvmStatic
    @Composable
    fun CompletionDialog(
        dialog: PendingDialog, onDismiss: (Any?) -> Unit, onConfirm: () -> Unit, onAction: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        Dialog(onDismissRequest = { onDismiss(dialog) }) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(dialog.playlist.name, fontSize = 18.sp, modifier = Modifier.padding(bottom = 12.dp))
                    content()
                    Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        TextButton("取消", { onDismiss(dialog) }, Modifier.weight(1f))
                        TextButton("补全信息", onAction, Modifier.weight(1f))
                        TextButton("确定", onConfirm, Modifier.weight(1f))
                    }
                }
            }
        }
    }

    /** The completion dialog's content: the playlist's song count, the audio quality and the state. */
    @JvmStatic
    @Composable
    fun CompletionContent(dialog: PendingDialog, confirming: Boolean, busy: Boolean, quality: String) {
        Column {
            Text("共 ${dialog.playlist.songs.size} 首 · $quality", fontSize = 14.sp)
            if (busy) OnlineStatus("下载管理器正忙")
            if (confirming) OnlineStatus("已确认补全")
        }
    }
}
