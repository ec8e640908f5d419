package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.feature.library.SongsViewModel
import com.alvetra.player.feature.sources.SourcesViewModel
import com.alvetra.player.feature.sources.WebDavFormViewModel
import com.alvetra.player.feature.sources.WebDavBrowseViewModel
import com.alvetra.player.navigation.MusesRoute
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder
import top.yukonga.miuix.kmp.theme.LocalColors

// Route group of the local library and its sources, for TabBarLambda.
// The first commit's route -> screen glue is not in the tree: the pages below only host the first commit's screens.

/** The title row of a page: 返回 (pops the back stack) and the page title. */
@Composable
private fun PageTitle(backStack: SnapshotStateList<Any>, title: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("返回", Modifier.clickable { NavigationKt.popBackStack(backStack) }.padding(end = 16.dp),
            color = LocalColors.current.primary)
        Text(title, fontSize = 22.sp)
    }
}

/**
 * The library page of the Songs, Albums and Artists routes: SongsLibraryContent mode 0 (tab [tab]: 0 = the songs tab
 * with its count / shuffle row, search header and list, 1 = ScrapeUtilsKt.AlbumCardsScreen, 2 = ArtistCardsScreen).
 * Mode 0 has no tab switch of its own, so each route opens its tab. A card tap opens AlbumDetail / ArtistDetail with
 * the card's id; the action sheet's 加入刮削队列 goes to the ScrapeQueue. The shell's refresh hook (mode 0's
 * tabContent, run before the list is collected again) does nothing here.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LibraryTabsScreen(backStack: SnapshotStateList<Any>, tab: Int) {
    val model = koinViewModel<SongsViewModel>()
    val playback = koinInject<PlaybackControl>()
    val scrapeQueue = koinInject<ScrapeQueue>()
    val colors = LocalColors.current
    val songs = model.state.collectAsState()
    val songCount = remember { mutableStateOf<Any?>(emptyList<Any?>()) }
    songCount.value = songs.value ?: emptyList<Any?>()
    val tabState = remember(tab) { mutableIntStateOf(tab) }
    val onAddToScrapeQueue: (Any?) -> Any? = remember(scrapeQueue) { { id -> scrapeQueue.enqueue(listOf(id)); Unit } }
    val shellRefresh: suspend () -> Unit = remember { {} }
    val onAlbum: (Any?) -> Any? = remember(backStack) {
        { id -> NavigationKt.bringToFront(backStack, AlbumDetailRoute(id as String)); Unit }
    }
    val onArtist: (Any?) -> Any? = remember(backStack) {
        { id -> NavigationKt.bringToFront(backStack, MusesRoute.ArtistDetail(id as String)); Unit }
    }
    val content = remember(model, playback, colors, tabState) {
        SongsLibraryContent(playback, songCount, tabState, colors, onAddToScrapeQueue, model,
            shellRefresh as Function1<Any?, Any?>, onAlbum, onArtist)
    }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        PageTitle(backStack, when (tab) { 0 -> "歌曲"; 1 -> "专辑"; else -> "艺术家" })
        content.invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}

/**
 * The Sources route's page ("更多音源" of the Mine tab), drawn as the first commit's other pages are: a
 * Scaffold with the top bar UiActionHandler 6 (更多音源, its back pops the page) and the body HomeScreenContent2 kind 0
 * (pull to refresh = SourcesViewModel.refresh; ScrapeHistoryComposables 0: a card, then the sources of scanResults,
 * sk2.q: one ActionButtonBar row each (name, 本地 / WebDav / LX); a tap puts the source into [pending]).
 * Ours, filling what the first commit leaves out (the tree has no creator of these):
 * - the entries above the body: 在线音源 (LxScriptsEntry), 添加 WebDAV (WebDavAdd) and the local folder row (本地文件夹路径 +
 *   添加: the first commit's SourceImportJob kind 1 saves a LOCAL source named after the folder); the first commit's
 *   add button (ContentComposer 13, 添加音源) only sets scanningState, and the sheet it opens is not in the tree;
 * - SourceActionsSheet (READING) for the pending source, the delete confirmation and the scan dialog.
 * The card's content (ComposeBlockLambda 12) is an empty block in the tree; its action is not known (ASSUMED: none).
 */
@Composable
fun SourcesScreen(backStack: SnapshotStateList<Any>) {
    val model = koinViewModel<SourcesViewModel>()
    val colors = LocalColors.current
    val sources = model.scanResults.collectAsState()
    val pending = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    val folder = remember { mutableStateOf("") }
    val onBack = remember(backStack) { { NavigationKt.popBackStack(backStack) } }
    val onCard = remember { {} }
    val topBar = remember(onBack) { UiActionHandler(onBack, 6.toByte()) }
    val body = remember(model, colors, sources, pending) {
        HomeScreenContent2(model, onCard, colors, sources, pending, 0.toByte())
    }
    Scaffold(modifier = Modifier.fillMaxSize().statusBarsPadding(), topBar = { topBar.invoke(currentComposer, 0) },
        containerColor = colors.background.value.toLong(), contentWindowInsets = WindowInsets(0, 0, 0, 0)) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            LxScriptsEntry(backStack) // the 在线音源 row (ScriptRoutes.kt): opens the LX scripts page
            Text("添加 WebDAV", Modifier.fillMaxWidth()
                .clickable { NavigationKt.bringToFront(backStack, MusesRoute.WebDavAdd.INSTANCE) }
                .padding(horizontal = 16.dp, vertical = 12.dp), color = colors.primary)
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                TextField(value = folder.value, onValueChange = { folder.value = it }, label = "本地文件夹路径", singleLine = true,
                    modifier = Modifier.weight(1f))
                Text("添加", Modifier.clickable(enabled = folder.value.isNotBlank()) {
                    val path = folder.value.trim().trimEnd('/')
                    folder.value = ""
                    scope.launch { SourceImportJob(path, model, 1.toByte()).invoke(null) }
                }.padding(start = 12.dp), color = colors.primary)
            }
            SourceActionsSheet(backStack, model, pending)
            body.invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }
}

/**
 * READING (the tree has no creator of these; written from the first commit's actions they call):
 * - the pending source (a row's tap, ScrapeRowRef 20): its address and folder, 扫描 (SourcesActions 1: not for ONLINE),
 *   编辑 (a WebDAV source: WebDavEdit), 删除 (SourcesActions 0: the source becomes selectedSource) and 取消;
 * - selectedSource: 删除「name」？ with 删除 (TaskRunnable 10: SourceTaskBlock 16 removes the row and its songs) and
 *   取消 (SourcesViewModelAction 3);
 * - showDialog (a scan started by SourcesActions 1): ComposeLambdaHost 10 (the scan's progress, error or counts), the
 *   status and summary lines of the view model (ComposeLambdaHost 10 shows the summary only for an unchanged or
 *   troubled scan) and 关闭 (SourcesViewModelAction 0: closes it when the scan is over).
 */
@Composable
private fun SourceActionsSheet(backStack: SnapshotStateList<Any>, model: SourcesViewModel,
        pending: androidx.compose.runtime.MutableState<Any?>) {
    val colors = LocalColors.current
    val source = pending.value as LocalSource?
    if (source != null) {
        top.yukonga.miuix.kmp.basic.Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
            val where = source.url ?: source.path
            if (where != null) Text(where, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = colors.onSurfaceVariantSummary, fontSize = 12.sp)
            if (source.url != null && source.path != null && source.path != "/") {
                Text(source.path!!, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = colors.onSurfaceVariantSummary, fontSize = 12.sp)
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                if (source.type != SourceType.ONLINE) {
                    Text("扫描", Modifier.clickable { SourcesActions(model, source, pending, 1).invoke() }
                        .padding(horizontal = 8.dp, vertical = 6.dp), color = colors.primary)
                }
                if (source.type == SourceType.WEBDAV) {
                    Text("编辑", Modifier.clickable {
                        pending.value = null
                        NavigationKt.bringToFront(backStack, MusesRoute.WebDavEdit(source.id))
                    }.padding(horizontal = 8.dp, vertical = 6.dp), color = colors.primary)
                }
                Text("删除", Modifier.clickable { SourcesActions(model, source, pending, 0).invoke() }
                    .padding(horizontal = 8.dp, vertical = 6.dp), color = colors.primary)
                Text("取消", Modifier.clickable { pending.value = null }.padding(horizontal = 8.dp, vertical = 6.dp),
                    color = colors.onSurfaceVariantSummary)
            }
        }
    }
    val selected = model.selectedSource.value as LocalSource?
    if (selected != null) {
        top.yukonga.miuix.kmp.basic.Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
            Text("删除「${selected.name}」？", Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp)) {
                Text("确认删除", Modifier.clickable { TaskRunnable(model, selected, 10.toByte()).invoke() }
                    .padding(horizontal = 8.dp, vertical = 6.dp), color = colors.primary)
                Text("取消", Modifier.clickable { SourcesViewModelAction(model, 3.toByte()).invoke() }
                    .padding(horizontal = 8.dp, vertical = 6.dp), color = colors.onSurfaceVariantSummary)
            }
        }
    }
    if (model.showDialog.value == true) {
        val progress = model.uiState.collectAsState()
        top.yukonga.miuix.kmp.basic.Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                ComposeLambdaHost(model.errorMessage.value, colors, model, progress, 10.toByte()).invoke(this, currentComposer, 0)
            }
            val result = model.lastScanResult.value as ScanResult?
            val summaryShown = result != null && (result.unchanged || result.issueCount > 0)
            for (line in listOf(model.statusMessage.value, if (summaryShown) null else model.lastScanSummary.value)) {
                if (line != null) {
                    Text(line.toString(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = colors.onSurfaceVariantSummary)
                }
            }
            Text("关闭", Modifier.clickable { SourcesViewModelAction(model, 0.toByte()).invoke() }
                .padding(horizontal = 16.dp, vertical = 10.dp), color = colors.primary)
        }
    }
}

/**
 * The WebDavAdd / WebDavEdit routes' page: LoginFormContent (名称 / 服务器地址 / 用户名 / 密码 and the save button)
 * over WebDavFormViewModel. Server address and user name live in the view model's form state (submit reads them
 * there), the name and password are passed to submit. On success (the server answered the listing with these
 * credentials) the source row is saved (SourceDataProvider) with its password (CredentialStore) and the page closes.
 * [sourceId] = the edited source (its row, folder and stored password fill the form; a picked folder (选择目录) is the
 * row's path).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WebDavFormScreen(backStack: SnapshotStateList<Any>, sourceId: String?) {
    val model = koinViewModel<WebDavFormViewModel>()
    val sources = koinInject<SourceDataProvider>()
    val credentials = koinInject<CredentialStore>()
    val scope = rememberCoroutineScope()
    val stateFlow = model.formState as MutableStateFlow<WebDavFormState>
    val form = model.formStateFlow.collectAsState().value as WebDavFormState
    val name = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val existing = remember { mutableStateOf<LocalSource?>(null) }
    // The folder slot's browser (选择目录 -> BrowserContent; 确定 puts the chosen folders into the form's paths).
    val browseModel = koinViewModel<WebDavBrowseViewModel>()
    val browsing = remember { mutableStateOf(false) }
    LaunchedEffect(sourceId) {
        if (sourceId != null) {
            val row = sources.findSource(sourceId)
            if (row != null) {
                existing.value = row
                name.value = row.name
                stateFlow.value = WebDavFormState.copy(stateFlow.value, null, row.url ?: "", row.username ?: "", null, null,
                    listOfNotNull(row.path?.takeIf { it != "/" }), null, null, null, null, null, false, false, null, null, null, null, 0x1ffd9)
            }
            password.value = credentials.load(sourceId) ?: ""
        }
    }
    val onDone = object : FiveArgFunction {
        override val arity: Int get() = 5
        override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any? {
            val old = existing.value
            val id = old?.id ?: ("webdav-" + UUID.randomUUID())
            val root = third as String
            val now = System.currentTimeMillis()
            // The folder picked in the browser (the form's first path; submit's root is its first segment).
            val picked = (stateFlow.value.paths.firstOrNull() as String?)?.let { PathUtils.normalize(it) }
            val row = LocalSource(id, first as String, SourceType.WEBDAV, second as String,
                picked ?: if (root == "/" && old?.path != null) old.path else root, fourth as String, old?.createdAt ?: now, now)
            scope.launch {
                sources.saveSource(row)
                credentials.save(id, fifth as String)
                NavigationKt.popBackStack(backStack)
            }
            return Unit
        }
    }
    if (browsing.value) {
        BrowserContent(WebDavListing(form.serverUrl, form.username, password.value), { browsing.value = false }, { chosen ->
            stateFlow.value = WebDavFormState.copy(stateFlow.value, null, null, null, null, null, chosen, null, null, null, null,
                null, false, false, null, null, null, null, 0x1ffdf)
            browsing.value = false
        }, browseModel)
        return
    }
    val folderSlot: @Composable () -> Unit = { WebDavFolderSlot(form.paths, browseModel) { browsing.value = true } }
    val content = LoginFormContent(
        name.value, form.displayNameError, form.saving, { v: Any? -> name.value = v as String; Unit } as Function1<Any?, Any?>,
        form.serverUrl, form.serverUrlError,
        { v: Any? ->
            stateFlow.value = WebDavFormState.copy(stateFlow.value, null, v as String, null, null, null, null, null, null,
                null, null, null, false, false, null, null, null, null, 0x1fffd); Unit
        } as Function1<Any?, Any?>,
        form.username, form.usernameError,
        { v: Any? ->
            stateFlow.value = WebDavFormState.copy(stateFlow.value, null, null, v as String, null, null, null, null, null,
                null, null, null, false, false, null, null, null, null, 0x1fffb); Unit
        } as Function1<Any?, Any?>,
        password.value, form.passwordError, { v: Any? -> password.value = v as String; Unit } as Function1<Any?, Any?>,
        ComposableLambdaHelper.composableLambda(-1767041581, folderSlot, currentComposer),
        { model.submit(name.value, password.value, onDone); Unit },
        form.saving, true, false, form.saving,
    )
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        PageTitle(backStack, if (sourceId == null) "添加 WebDAV" else "编辑 WebDAV")
        val error = form.error
        if (error != null) {
            Text(error, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = LocalColors.current.onSurfaceVariantSummary)
        }
        content.invoke(this, currentComposer, 0)
    }
}

/**
 * The AlbumDetail / ArtistDetail routes' page: the first commit's LibraryDetailScreens.AlbumDetailScreen /
 * ArtistDetailScreen for the route's id (their view model comes from Koin; 返回 pops the back stack).
 */
@Composable
fun LibraryDetailScreen(backStack: SnapshotStateList<Any>, id: String, album: Boolean) {
    val onBack: () -> Unit = remember(backStack) { { NavigationKt.popBackStack(backStack) } }
    if (album) {
        LibraryDetailScreens.AlbumDetailScreen(id, onBack, null, null, null, null, currentComposer, 0)
    } else {
        LibraryDetailScreens.ArtistDetailScreen(id, onBack, null, null, null, null, currentComposer, 0)
    }
}

/** Registers the library and source pages with the navigation host. */
object LibraryRoutes : RouteRegistrar {
    override fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>) {
        builder.register(MusesRoute.Songs::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> LibraryTabsScreen(backStack, 0) }
        }
        builder.register(MusesRoute.Albums::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> LibraryTabsScreen(backStack, 1) }
        }
        builder.register(MusesRoute.Artists::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> LibraryTabsScreen(backStack, 2) }
        }
        builder.register(AlbumDetailRoute::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> LibraryDetailScreen(backStack, (key as AlbumDetailRoute).albumId, true) }
        }
        builder.register(MusesRoute.ArtistDetail::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> LibraryDetailScreen(backStack, (key as MusesRoute.ArtistDetail).artistId, false) }
        }
        builder.register(MusesRoute.Sources::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> SourcesScreen(backStack) }
        }
        builder.register(MusesRoute.WebDavAdd::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> WebDavFormScreen(backStack, null) }
        }
        builder.register(MusesRoute.WebDavEdit::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> WebDavFormScreen(backStack, (key as MusesRoute.WebDavEdit).sourceId) }
        }
    }
}
