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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.feature.home.ChartDetailViewModel
import com.alvetra.player.feature.home.HomeViewModel
import com.alvetra.player.feature.home.OnlineArtistViewModel
import com.alvetra.player.navigation.MusesRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.currentComposer
import com.alvetra.player.core.data.db.AlbumEntity
import com.alvetra.player.core.data.db.ArtistEntity
import com.alvetra.player.feature.sources.OnlineSearchViewModel
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder
import top.yukonga.miuix.kmp.theme.LocalColors

/*
 * The online routes (and the two collection routes). The first commit keeps these pages' view models
 * (ChartDetailViewModel, OnlineArtistViewModel, HomeViewModel, OnlineSearchViewModel) and row bodies of some lists
 * (ListItemContent kind 0 = chart rows, kind 3 = performer rows; both in ListItemContent; the chart rows under the chart detail body ReviewScreenContent 1 -> ChartLambda 0 -> DispatchLambda 1, which ChartDetailScreen draws), but not the
 * page functions that put a route's fields into them; those are written here, over the view models' own members.
 */

/** Title row of the online pages: back (pops the route), the title, then [actions]. */
@Composable
private fun OnlineTitleRow(backStack: SnapshotStateList<Any>, title: String, actions: @Composable () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("返回", Modifier.clickable { NavigationKt.popBackStack(backStack) }.padding(end = 16.dp),
            color = LocalColors.current.primary)
        Text(title, Modifier.weight(1f), fontSize = 22.sp, maxLines = 1)
        actions()
    }
}

/** A small tappable text action. */
@Composable
internal fun OnlineAction(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    val colors = LocalColors.current
    Text(text, Modifier.clickable(enabled = enabled, onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
        fontSize = 14.sp, color = if (enabled) colors.primary else colors.onSurfaceVariantSummary)
}

/** A grey status line (loading, error, empty list). */
@Composable
internal fun OnlineStatus(text: String, error: Boolean = false) {
    val colors = LocalColors.current
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontSize = 13.sp,
        color = if (error) colors.error else colors.onSurfaceVariantSummary)
}

/** One song row: position, title, artist · album; tapping it calls [onClick]. */
@Composable
private fun OnlineSongRow(index: Int, title: String, subtitle: String?, onClick: () -> Unit) {
    val colors = LocalColors.current
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text((index + 1).toString(), Modifier.padding(end = 12.dp), fontSize = 13.sp, color = colors.onSurfaceVariantSummary)
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 16.sp, maxLines = 1)
            if (!subtitle.isNullOrBlank()) Text(subtitle, fontSize = 12.sp, maxLines = 1, color = colors.onSurfaceVariantSummary)
        }
    }
}

private fun songSubtitle(artist: String?, album: String?): String =
    listOfNotNull(artist?.takeIf { it.isNotBlank() }, album?.takeIf { it.isNotBlank() }).joinToString(" · ")

/** The rows of online songs ([SongItem]); a tap calls [onPlay] with the row's index. */
private fun LazyListScope.songItems(songs: List<SongItem>, onPlay: (Int) -> Unit) {
    itemsIndexed(songs, key = { index, song -> "${song.source}:${song.id}:$index" }) { index, song ->
        OnlineSongRow(index, song.title, songSubtitle(song.artist, song.album)) { onPlay(index) }
    }
}

/**
 * The ChartDetail route's page: ChartDetailViewModel (built with the route's platform and chart id,
 * DefinitionLambda kind 12). A Scaffold whose top bar is our title row (the chart's name, 刷新: network, cache skipped;
 * 播放全部 / 随机播放; ASSUMED: the tree holds no first-commit top bar for this page) and whose body is the first
 * commit's chart body ReviewScreenContent 1 over the ui state, the page's list state, the rows (the songs with their
 * index), the colours and the current song's queue id (PlaybackController.currentSongIdFlow, the flow
 * PlayerViewModel.currentSongFlow is): pull to refresh (refresh) around ChartLambda 0: with no songs ComposeBlockLambda 0
 * (loading, else the message with 重试 = retry, else empty), else DispatchLambda 1: one ListItemContent 0 row per song,
 * the current one marked, a tap plays the chart from that row (setSongs).
 */
@Composable
fun ChartDetailScreen(backStack: SnapshotStateList<Any>, route: MusesRoute.ChartDetail) {
    val viewModel = koinViewModel<ChartDetailViewModel>(key = "chart:${route.platform}:${route.chartId}",
        parameters = { parametersOf(route.platform, route.chartId) })
    val controller = koinInject<PlaybackController>()
    val palette = LocalColors.current
    val uiState = remember(viewModel) { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    @Suppress("UNCHECKED_CAST")
    val currentId by (controller.currentSongIdFlow as kotlinx.coroutines.flow.StateFlow<String?>).collectAsState()
    val listState = rememberLazyListState()
    val state = uiState.value
    val rows = remember(state.songs) { state.songs.withIndex().toList() }
    val body = remember(viewModel, uiState, listState, rows, palette, currentId) {
        ReviewScreenContent(viewModel, uiState, listState, rows, palette, currentId, 1.toByte())
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(Modifier.statusBarsPadding()) {
                OnlineTitleRow(backStack, route.chartName) {
                    // 刷新 is the first commit's ViewModelAction2 2 (the chart's refresh, network).
                    val refresh = remember(viewModel) {
                        ViewModelAction2(0, viewModel, ChartDetailViewModel::class.java, "refresh", "refresh()V", 0, 2.toByte())
                    }
                    @Suppress("UNCHECKED_CAST")
                    OnlineAction("刷新", enabled = !state.loading, onClick = refresh as () -> Unit)
                }
                Row(Modifier.padding(horizontal = 8.dp)) {
                    OnlineAction("播放全部", enabled = state.songs.isNotEmpty()) { viewModel.setSongs(0, state.songs, false) }
                    OnlineAction("随机播放", enabled = state.songs.isNotEmpty()) {
                        viewModel.setSongs(state.songs.indices.random(), state.songs, true)
                    }
                }
            }
        },
    ) { padding ->
        body.invoke(padding, currentComposer, 0)
    }
}

/**
 * The PlaylistDetail route's page: the playlist's songs fetched by PlaylistImporter (route platform + id), a tap
 * plays the list from that row (Navigator.enqueue, the queue entries SongItem.toMediaItem builds), 播放全部, and 导入
 * saves it as a user playlist under its title (UserPlaylistRepository.importPlaylist; ONLINE songs as
 * ListItem.toQueueSong builds them).
 */
@Composable
fun PlaylistDetailScreen(backStack: SnapshotStateList<Any>, route: PlaylistDetailRoute) {
    val importer = koinInject<PlaylistImporter>()
    val playlists = koinInject<UserPlaylistRepository>()
    val navigator = koinInject<Navigator>()
    val scope = rememberCoroutineScope()
    var result by remember(route) { mutableStateOf<PlaylistResult?>(null) }
    var loading by remember(route) { mutableStateOf(true) }
    var error by remember(route) { mutableStateOf<String?>(null) }
    var notice by remember(route) { mutableStateOf<String?>(null) }
    var attempt by remember(route) { mutableStateOf(0) }
    LaunchedEffect(route, attempt) {
        loading = true
        error = null
        try {
            val fetched = importer.fetchPlaylist(PlaylistRequest(route.platform, route.playlistId))
            result = fetched
            if (fetched == null) error = "读取歌单失败"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error = e.message ?: "读取歌单失败"
        } finally {
            loading = false
        }
    }
    val items = result?.items.orEmpty()
    val songs = remember(items) { items.map { it.asSongItem() } }
    val play: (Int) -> Unit = { index ->
        val start = songs.getOrNull(index)
        if (start != null) {
            navigator.enqueue(start.toMediaItem("online", null).id, songs.map { it.toMediaItem("online", null) })
            navigator.setShuffle(false)
        }
    }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        OnlineTitleRow(backStack, route.title) {
            OnlineAction("导入", enabled = items.isNotEmpty()) {
                scope.launch {
                    val id = playlists.importPlaylist((result?.name ?: route.title).take(40),
                        items.map { it.toQueueSong("online", null) })
                    notice = if (id != null) "已导入到我的歌单" else null
                }
            }
        }
        Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            OnlineAction("播放全部", enabled = songs.isNotEmpty()) { play(0) }
            if (songs.isNotEmpty()) OnlineStatus("${songs.size} 首")
        }
        notice?.let { OnlineStatus(it) }
        if (loading) OnlineStatus("加载中…")
        error?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OnlineStatus(it, error = true)
                OnlineAction("重试") { attempt++ }
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            songItems(songs, play)
        }
    }
}

/**
 * The OnlineArtist route's page: the first commit's StreamsScreens.ArtistScreen over OnlineArtistViewModel. The
 * route names a song; its performers are the song's "artistRefs" (MediaHelpers.parseArtistRefs over the catalog JSON
 * carried in the song's muslx link, MusicUtils.parseMuslxLink). The view model (DefinitionLambda kind 9) gets the first
 * performer and all of them: with several, the page opens its performer picker first (ArtistLoadLambda 1). Back pops the
 * route; nothing in the page calls its onOpenItem. A song without performer data has no artist to build the page for: a
 * title row and a notice then.
 */
@Composable
fun OnlineArtistScreen(backStack: SnapshotStateList<Any>, route: MusesRoute.OnlineArtist) {
    val candidates = remember(route) {
        val request = runCatching { MusicUtils.parseMuslxLink(route.path) }.getOrNull()
        if (request == null) emptyList() else parseArtistRefs(request.payload)
    }
    if (candidates.isEmpty()) {
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            OnlineTitleRow(backStack, route.artist.ifBlank { "歌手" })
            OnlineStatus("《${route.title}》没有可打开的歌手信息")
        }
        return
    }
    val viewModel = koinViewModel<OnlineArtistViewModel>(key = "artist:${route.path}",
        parameters = { parametersOf(candidates.first(), candidates) })
    val onBack: () -> Unit = remember(backStack) { { NavigationKt.popBackStack(backStack) } }
    val onOpenItem: (Any?) -> Unit = remember { { _: Any? -> } }
    StreamsScreens.ArtistScreen(viewModel, onBack, onOpenItem, currentComposer, 0)
}

/**
 * The HomeCollection route's page (NavigateLambda tags 7 / 8, the home page's two "open" actions: tag 7 is the
 * recommendation songs card's action (SwitchingComposable 9, RecentSongsSection), tag 8 the chart heading's
 * (ComposableContent2 0, the item before "charts")). With [recommendations]: the recommendation list of the home's
 * HomeViewModel (the activity's; recommend.playlist entries; 全部播放 = playAll, 刷新 = retryRecommend, a tap = playItem
 * from that row). Without: every chart of every platform (Pipeline.loadCharts, the chart store the home block reads), a
 * tap opens ChartDetail.
 */
@Composable
fun HomeCollectionScreen(backStack: SnapshotStateList<Any>, recommendations: Boolean) {
    if (recommendations) RecommendationsCollection(backStack) else ChartsCollection(backStack)
}

@Composable
private fun RecommendationsCollection(backStack: SnapshotStateList<Any>) {
    val owner = hostViewModelOwner()
    val viewModel = if (owner != null) koinViewModel<HomeViewModel>(viewModelStoreOwner = owner) else koinViewModel<HomeViewModel>()
    val state by viewModel.uiState.collectAsState()
    val recommend = state.recommend
    val songs = recommend.playlist?.entries.orEmpty().map { it.song }
    val loading = recommend.loading || recommend.refreshing
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        OnlineTitleRow(backStack, "推荐歌曲") {
            OnlineAction("刷新", enabled = !loading) { viewModel.retryRecommend() }
        }
        Row(Modifier.padding(horizontal = 8.dp)) {
            // 全部播放 is the first commit's ViewModelAction2 8 (HomeViewModel.playAll).
            val playAll = remember(viewModel) { ViewModelAction2(0, viewModel, HomeViewModel::class.java, "playAll", "playAll()V", 0, 8.toByte()) }
            @Suppress("UNCHECKED_CAST")
            OnlineAction("全部播放", enabled = songs.isNotEmpty(), onClick = playAll as () -> Unit)
        }
        recommend.error?.let { OnlineStatus(it, error = true) }
        if (loading && songs.isEmpty()) OnlineStatus("加载中…")
        LazyColumn(Modifier.fillMaxSize()) {
            if (!recommend.configured) {
                // The first commit's unconfigured item (ComposableContent2 1, sl3.hintRow: ContentRenderer 2's card), its
                // button opening AI 服务.
                val unconfigured = ComposableContent2(NavigateLambda(backStack, 9.toByte()), 1.toByte())
                item { unconfigured.invoke(this, currentComposer, 0) }
            }
            // An AI pick (origin type "ai") shows the AI's reason (the origin's name) after artist/album.
            val entries = recommend.playlist?.entries.orEmpty()
            itemsIndexed(entries, key = { index, entry -> "${entry.song.source}:${entry.song.id}:$index" }) { index, entry ->
                val reason = entry.origin.name.takeIf { entry.origin.type == "ai" && it.isNotBlank() }
                val subtitle = songSubtitle(entry.song.artist, entry.song.album)
                OnlineSongRow(index, entry.song.title, if (reason == null) subtitle else "$subtitle · $reason") {
                    viewModel.playItem(index, ArrayList(songs), false)
                }
            }
        }
    }
}

@Composable
private fun ChartsCollection(backStack: SnapshotStateList<Any>) {
    val charts = koinInject<Pipeline>()
    var groups by remember { mutableStateOf<Map<String, ChartGroup>?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var attempt by remember { mutableStateOf(0) }
    LaunchedEffect(attempt) {
        error = null
        try {
            groups = charts.loadCharts()
            if (groups.isNullOrEmpty()) error = "榜单暂时不可用，请稍后重试"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            groups = emptyMap()
            error = e.message ?: "榜单暂时不可用，请稍后重试"
        }
    }
    val names = mapOf("wy" to "网易云音乐", "tx" to "QQ音乐")
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        OnlineTitleRow(backStack, "排行榜") {
            OnlineAction("刷新", enabled = groups != null) { attempt++ }
        }
        if (groups == null) OnlineStatus("加载中…")
        error?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OnlineStatus(it, error = true)
                OnlineAction("重试") { attempt++ }
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            for ((platform, group) in groups.orEmpty()) {
                item(key = "platform:$platform") {
                    Text(names[platform] ?: platform, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontSize = 14.sp,
                        color = LocalColors.current.onSurfaceVariantSummary)
                }
                itemsIndexed(group.tasks, key = { _, chart -> "chart:${chart.platform}:${chart.id}" }) { _, chart ->
                    Text(chart.name, Modifier.fillMaxWidth().clickable {
                        NavigationKt.bringToFront(backStack, MusesRoute.ChartDetail(chart.platform, chart.id, chart.name))
                    }.padding(horizontal = 16.dp, vertical = 12.dp), fontSize = 16.sp)
                }
            }
        }
    }
}

/**
 * The OnlineSearch route's page: the first commit's SearchScreenContent (search bar, sort sheet, scope tabs,
 * notice banner, then "正在更新搜索…" / the recent searches / the results in a pull-to-refresh box) as the Scaffold body
 * under the first commit's top bar UiActionHandler 5 (搜索, back pops the route), over OnlineSearchViewModel (ShellModule kind 2). The states it reads are built here: filterState follows the view
 * model's SearchState, historyState its recent searches (suggestions), pendingState the library's matches (resultsFlow),
 * expandedState the user playlists, sheetVisibleState the result whose 更多音源 is open. A route keyword is searched at once. A result
 * row plays (playTrack) or opens the library album / artist.
 */
@Composable
fun OnlineSearchScreen(backStack: SnapshotStateList<Any>, route: OnlineSearch) {
    val viewModel = koinViewModel<OnlineSearchViewModel>()
    val palette = LocalColors.current
    val filterState = remember(viewModel) { mutableStateOf<Any?>(viewModel.uiStateFlow.value) }
    val historyState = remember(viewModel) { mutableStateOf<Any?>(emptyList<String>()) }
    val queryState = remember { mutableStateOf<Any?>("") }
    val pendingState = remember(viewModel) { mutableStateOf<Any?>(viewModel.resultsFlow.value) }
    val expandedState = remember { mutableStateOf<Any?>(emptyList<UserPlaylist>()) }
    val sheetVisibleState = remember { mutableStateOf<Any?>(null) }
    val resultsState = rememberLazyListState()
    val userPlaylists = koinInject<UserPlaylistRepository>()
    LaunchedEffect(viewModel) { viewModel.uiStateFlow.collect { filterState.value = it } }
    LaunchedEffect(viewModel) { viewModel.suggestions.collect { historyState.value = it } }
    LaunchedEffect(viewModel) { viewModel.resultsFlow.collect { pendingState.value = it } }
    LaunchedEffect(userPlaylists) { userPlaylists.playlistsFlow.collect { expandedState.value = it } }
    LaunchedEffect(viewModel, route.keyword) {
        val keyword = route.keyword
        if (!keyword.isNullOrBlank()) {
            viewModel.updateQuery(keyword)
            viewModel.submitQuery()
        }
    }
    val onSearch: (Any?) -> Unit = { text ->
        viewModel.updateQuery(text.toString())
        viewModel.submitQuery()
    }
    val onSelect: (Any?) -> Unit = { item ->
        when (item) {
            is ListItem -> ViewModelActionFunction(1, viewModel, OnlineSearchViewModel::class.java, "playTrack",
                "playTrack(Lunnamed/ListItem;)V", 0, 1.toByte()).invoke(item)
            is AlbumEntity -> NavigationKt.bringToFront(backStack, AlbumDetailRoute(item.id))
            is ArtistEntity -> NavigationKt.bringToFront(backStack, MusesRoute.ArtistDetail(item.id))
        }
    }
    val content = remember(viewModel, palette, resultsState) {
        SearchScreenContent(viewModel, filterState, palette, historyState, resultsState, onSearch, onSelect, queryState,
            pendingState, expandedState, sheetVisibleState)
    }
    val onBack = remember(backStack) { { NavigationKt.popBackStack(backStack) } }
    val bar = remember(onBack) { UiActionHandler(onBack, 5.toByte()) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(Modifier.statusBarsPadding()) { bar.invoke(currentComposer, 0) }
        },
    ) { padding ->
        content(padding, currentComposer, 0)
    }
}

/**
 * Route group for TabBarLambda: OnlineSearch, ChartDetail, PlaylistDetail, OnlineArtist,
 * HomeCollection, UserCollection.
 */
object OnlineRoutes : RouteRegistrar {
    override fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>) {
        builder.register(OnlineSearch::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> OnlineSearchScreen(backStack, key as OnlineSearch) }
        }
        builder.register(MusesRoute.ChartDetail::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> ChartDetailScreen(backStack, key as MusesRoute.ChartDetail) }
        }
        builder.register(PlaylistDetailRoute::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> PlaylistDetailScreen(backStack, key as PlaylistDetailRoute) }
        }
        builder.register(MusesRoute.OnlineArtist::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> OnlineArtistScreen(backStack, key as MusesRoute.OnlineArtist) }
        }
        builder.register(MusesRoute.HomeCollection::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any ->
                HomeCollectionScreen(backStack, (key as MusesRoute.HomeCollection).recommendations)
            }
        }
        builder.register(MusesRoute.UserCollection::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any ->
                // The first commit's page of a user playlist, 我喜欢 and 已下载 ("system:liked", "system:downloaded"):
                // 返回 pops the route, 下载管理 (on 已下载) opens the download manager.
                val onBack: () -> Unit = remember(backStack) { { NavigationKt.popBackStack(backStack) } }
                val onOpenDownloads: () -> Unit = remember(backStack) {
                    { NavigationKt.bringToFront(backStack, MusesRoute.Downloads.INSTANCE) }
                }
                AppUtils.PlaylistScreen((key as MusesRoute.UserCollection).collectionId, onBack, onOpenDownloads,
                    currentComposer, 0)
            }
        }
    }
}
