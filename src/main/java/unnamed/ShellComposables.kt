package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.State
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil3.compose.AsyncImage
import com.alvetra.player.feature.scrape.ScrapeViewModel
import com.alvetra.player.navigation.MainViewModel
import com.alvetra.player.navigation.MusesRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import com.alvetra.player.feature.player.PlayerViewModel
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.SnackbarHost
import top.yukonga.miuix.kmp.basic.SnackbarHostState
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.theme.LocalColors

object IconButtons {
    /** An icon button called in compiled form (PlayerControlsContent): see compiledIconButton. */
    @JvmStatic
    fun iconButton(
        onClick: kotlin.jvm.functions.Function0<*>, icon: ImageVector, contentDescription: String?, modifier: Modifier?, size: ButtonSize?,
        enabled: Boolean, tint: Long, extra: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = compiledIconButton(onClick, icon, contentDescription, modifier, size, enabled, tint, extra, composer, changed, defaults)

    /** An icon button around [content] (ScreenContent3 2, the chart platform menu's button); colour a packed Color. */
    @JvmStatic
    @Composable
    fun render(
        onClick: () -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        backgroundColor: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
        cornerRadius: Float = 40f,
        minHeight: Float = 40f,
        minWidth: Float = 40f,
        content: @Composable () -> Any?,
    ) {
        IconButton(onClick, modifier ?: Modifier, enabled, androidx.compose.ui.graphics.Color(backgroundColor.toULong()),
            cornerRadius.dp, minHeight.dp, minWidth.dp) { content() }
    }
}

/**
 * The Mine tab's body (NavigationKt.TabContent, MainTab ordinal 6): the first commit's page, ComposeLambda2 kind 0, as the
 * content of a Scaffold: 我的音乐 (AI 服务, 历史记录, 搜索), 音乐管理 (更多音源, 刮削, 统计), 应用 (设置, 检查更新;
 * SwitchingComposable 13). The eight actions are its eight captures, in this parameter order (NavigateLambda tags 9,
 * 0-6 push the matching routes; the 检查更新 row opens the AppUpdate page). WebDAV sync is reached from the settings
 * page's 数据同步 card, as in the first commit (SearchAndSyncContent mode 1).
 * READING: ComposeHost itself is not in the first commit; the Scaffold and its 我的 title row are ours.
 */
object LibraryScreens {
    @JvmStatic
    @Composable
    fun ComposeHost(
        onOpenAi: () -> Unit,
        onOpenHistory: () -> Unit,
        onOpenSearch: () -> Unit,
        onOpenSources: () -> Unit,
        onOpenScrape: () -> Unit,
        onOpenStatistics: () -> Unit,
        onOpenSettings: () -> Unit,
        onCheckUpdate: () -> Unit,
    ) {
        val content = remember(onOpenAi, onOpenHistory, onOpenSearch, onOpenSources, onOpenScrape, onOpenStatistics,
            onOpenSettings, onCheckUpdate) {
            ComposeLambda2(onOpenAi, onOpenHistory, onOpenSearch, onOpenSources, onOpenScrape, onOpenStatistics,
                onOpenSettings, onCheckUpdate, 0.toByte())
        }
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                Text("我的", fontSize = 24.sp, modifier = Modifier.padding(start = 24.dp, top = 12.dp, bottom = 4.dp))
            },
        ) { padding ->
            content.invoke(padding, currentComposer, 0)
        }
    }

    /** The AI 服务 row's subtitle (SwitchingComposable 1 in SectionItems 0), ASSUMED: the saved model, empty until saved. */
    @JvmStatic
    @Composable
    fun aiModel(): String = koinInject<SongRepositoryImpl>().aiModel.collectAsState("").value
}

@Composable
private fun EntryRow(label: String, summary: String?, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f))
        if (summary != null) {
            Text(summary, color = LocalColors.current.onSurfaceSecondary)
        }
    }
}

/**
 * The playlists tab's body (NavigationKt.TabContent, MainTab ordinal 2): the two system collections ("我喜欢" with the
 * favourite count, "已下载" with the finished downloads' count; FavoriteDownloadContent), the local library's pages (歌曲, 专辑, 艺术家, 曲库), the user's playlists (the playlist count and one row each), and a row (导入歌单) that shows the
 * playlist import dialog (StreamsScreens.ImportSongListDialog). A row opens its collection through [onOpen] (a MusesRoute.UserCollection).
 * Its restart lambda is the first commit's ComposableInvoker kind 1.
 */
object ComposeEffects {
    @JvmStatic
    @Composable
    @androidx.compose.runtime.NonRestartableComposable
    fun MineSection(
        repository: UserPlaylistRepository,
        favoriteCount: Int,
        playlistCount: Int,
        onOpen: (Any?) -> Unit,
        onCreate: () -> Unit,
    ) {
        val composer = currentComposer.startRestartGroup(1449387615)
        val playlists by repository.playlistsFlow.collectAsState(emptyList())
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 12.dp)) {
            Text("歌单", fontSize = 24.sp, modifier = Modifier.padding(bottom = 12.dp))
            // The first commit's two system rows (FavoriteDownloadContent; its LazyColumn item "system").
            val downloaded by koinInject<DownloadStorage>().downloadedSongsFlow.collectAsState(emptyList())
            FavoriteDownloadContent(favoriteCount, onOpen, downloaded.size, 0).invoke(null, currentComposer, 0)
            Spacer(Modifier.height(12.dp))
            // The local library's pages: the first commit has their routes and screens but no entry (they get rows
            // here, labelled with the pages' titles; 曲库 = the browser's "切换曲库分类").
            Card(Modifier.fillMaxWidth()) {
                EntryRow("歌曲", null) { onOpen(MusesRoute.Songs.INSTANCE) }
                EntryRow("专辑", null) { onOpen(MusesRoute.Albums.INSTANCE) }
                EntryRow("艺术家", null) { onOpen(MusesRoute.Artists.INSTANCE) }
                EntryRow("曲库", null) { onOpen(LocalLibrary.INSTANCE) }
            }
            Spacer(Modifier.height(12.dp))
            Text("我的歌单（$playlistCount）", modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
                color = LocalColors.current.onSurfaceSecondary)
            Card(Modifier.fillMaxWidth()) {
                for (playlist in playlists) {
                    val item = playlist as UserPlaylist
                    EntryRow(item.name, item.tracks.size.toString()) { onOpen(MusesRoute.UserCollection(item.id)) }
                }
                EntryRow("导入歌单", null, onCreate)
            }
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(
            ComposableInvoker(repository, favoriteCount, playlistCount, onOpen, onCreate, 0)
                as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * The main screen's body (MainScreenContent): the navigation host with the tab pager (NavigationKt.BottomDock), and at
 * the root the dock at the bottom, the first commit's ArtistDetailContent as the content of an AnimatedContent over the
 * compact flag: compact, the compact dock (the current tab's icon collapses it); otherwise the mini player bar (a tap
 * opens the player sheet, its queue button the sheet with the queue) above the tab row, its title line from MainViewModel's searchState (override shown),
 * dialogState (the text) and messageState (the line's timing), the "artist - album" form while dockState is set;
 * the snackbar host shared with the sheet on top.
 */
object MainDock {
    @JvmStatic
    @Composable
    fun MainScreenBody(
        backStack: SnapshotStateList<Any>,
        viewModel: ScrapeViewModel,
        tabState: PagerState,
        hostState: HostState,
        tabItems: List<*>,
        seed: SheetSeed?,
        mainViewModel: MainViewModel,
        sheetAnimation: Animatable<Float, AnimationVector1D>,
        sheetScope: CoroutineScope,
        sheetVisible: MutableState<Any?>,
        sheetAnimJob: MutableState<Any?>,
        snackbarHostState: SnackbarHostState,
        currentTab: TabItem,
        compact: Boolean,
        sheetShown: Boolean,
        playbackState: State<Any?>,
        compactProgress: State<Any?>,
        expandHandler: DockExpandHandler,
        dockState: State<Any?>,
        searchState: State<Any?>,
        dialogState: State<Any?>,
        messageState: State<Any?>,
        pendingAction: MutableState<Any?>,
    ) {
        val atRoot = backStack.size <= 1
        val colors = LocalColors.current
        Box(Modifier.fillMaxSize()) {
            NavigationKt.BottomDock(backStack, viewModel, tabState, hostState, atRoot, currentComposer, 0)
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
                SnackbarHost(snackbarHostState, null, false, null)
                if (atRoot) {
                    Column(Modifier.fillMaxWidth().background(colors.surface).navigationBarsPadding()) {
                        val controller = mainViewModel.source
                        val playing = (controller.isPlayingFlow as StateFlow<Any?>).collectAsState()
                        val isPlaying = remember(playing) { derivedStateOf { playing.value == true } }
                        val loading = remember(playbackState) { derivedStateOf { playbackState.value == true } }
                        val onIconClick = remember { mutableStateOf<Any?>(null) }
                        onIconClick.value = { expandHandler.collapse() }
                        // The bar's queue button: the player sheet, with its queue shown.
                        val playerViewModel = koinViewModel<PlayerViewModel>()
                        val onQueueClick = remember { mutableStateOf<Any?>(null) }
                        onQueueClick.value = {
                            playerViewModel.queueVisible.value = true
                            NavigationKt.expandSheet(sheetAnimation, sheetScope, sheetVisible, sheetAnimJob)
                        }
                        // The bar's bounds in the root: the player sheet grows from them (LyricsScreen's modeState).
                        val onBounds = remember { mutableStateOf<Any?>({ bounds: Any? -> pendingAction.value = bounds }) }
                        val dock = ArtistDetailContent(
                            currentTab, seed?.let { ArtistInfo(it.title, it.artist, it.coverUrl, null) }, onIconClick,
                            sheetScope, sheetAnimation, mainViewModel, sheetShown, isPlaying, loading, sheetVisible,
                            sheetAnimJob, onQueueClick, compactProgress, onBounds, dockState.value == true, searchState, dialogState,
                            messageState,
                            ArrayList(tabItems),
                        )
                        AnimatedContent(compact, label = "bottom-dock") { expanded ->
                            dock.invoke(this, expanded, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}
