package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder
import top.yukonga.miuix.kmp.theme.LocalColors

// Route group of the local library and its sources (RouteRegistrar.NAMES: "unnamed.LibraryRoutes"), for TabBarLambda.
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
 * The Sources route's page ("更多音源" of the Mine tab): one row per source of SourcesViewModel.scanResults (a tap
 * selects it: SourcesActions kind 0; 扫描 scans it: SourcesActions kind 1, local and WebDAV rows; 编辑 opens
 * WebDavEdit for a WebDAV row), 添加 WebDAV opens WebDavAdd, then the scan's progress (uiState), status, error and
 * summary lines of the view model. The first commit's sources page body is not in the tree (see S3-H10 notes): this
 * page is ours, built from the first commit's actions and view model fields. The local-folder row is ours too
 * (ASSUMED: nothing in the tree creates a LOCAL source): a folder path (what LocalSongScanner walks and filters
 * MediaStore by) and 添加 save a LOCAL source named after the folder (the first commit's SourceImportJob kind 1).
 */
@Composable
fun SourcesScreen(backStack: SnapshotStateList<Any>) {
    val model = koinViewModel<SourcesViewModel>()
    val colors = LocalColors.current
    val sources = model.scanResults.collectAsState()
    val progress = model.uiState.collectAsState()
    val pending = remember { mutableStateOf<Any?>(null) }
    val list = (sources.value as? List<*>)?.filterIsInstance<LocalSource>() ?: emptyList()
    val selected = model.selectedSource.value as LocalSource?
    val scope = rememberCoroutineScope()
    val folder = remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        PageTitle(backStack, "音源")
        LxScriptsEntry(backStack) // the 在线音源 row (ScriptRoutes.kt, R5): opens the LX scripts page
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
        val scan = progress.value as ScanProgress?
        if (model.scanning && scan != null && scan.total > 0) {
            Text("扫描中 ${scan.processed}/${scan.total}", Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = colors.onSurfaceVariantSummary)
        }
        for (line in listOf(model.statusMessage.value, model.lastScanSummary.value, model.errorMessage.value)) {
            if (line != null) {
                Text(line.toString(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = colors.onSurfaceVariantSummary)
            }
        }
        // A plain scrolling column: a LazyColumn here showed rows added while the page is open only after an input
        // (the start under Robolectric: the new row reached the page's state, the lazy list did not lay it out).
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            for (source in list) {
                Row(Modifier.fillMaxWidth().clickable { SourcesActions(model, source, pending, 0).invoke() }
                    .padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(source.name, color = if (source == selected) colors.primary else colors.onSurface)
                        val where = source.url ?: source.path
                        if (where != null) Text(where, color = colors.onSurfaceVariantSummary, fontSize = 12.sp)
                        // S4-PICK: a WebDAV source's folder (picked in the form) under its address.
                        if (source.url != null && source.path != null && source.path != "/") Text(source.path!!, color = colors.onSurfaceVariantSummary, fontSize = 12.sp)
                    }
                    if (source.type == SourceType.WEBDAV) {
                        Text("编辑", Modifier.clickable {
                            NavigationKt.bringToFront(backStack, MusesRoute.WebDavEdit(source.id))
                        }.padding(horizontal = 8.dp), color = colors.primary)
                    }
                    if (source.type != SourceType.ONLINE) {
                        Text("扫描", Modifier.clickable { SourcesActions(model, source, pending, 1).invoke() }
                            .padding(horizontal = 8.dp), color = colors.primary)
                    }
                }
            }
        }
    }
}

/**
 * The WebDavAdd / WebDavEdit routes' page: LoginFormContent (名称 / 服务器地址 / 用户名 / 密码 and the save button)
 * over WebDavFormViewModel. Server address and user name live in the view model's form state (submit reads them
 * there), the name and password are passed to submit. On success (the server answered the listing with these
 * credentials) the source row is saved (SourceDataProvider) with its password (CredentialStore) and the page closes.
 * [sourceId] = the edited source (its row and stored password fill the form; ASSUMED: the edit keeps the row's
 * folder when the form gives the server root and no folder was picked; a picked folder (选择目录) is the row's path).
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
    // S4-PICK: the folder slot's browser (选择目录 -> BrowserContent; 确定 puts the chosen folders into the form's paths).
    val browseModel = koinViewModel<WebDavBrowseViewModel>()
    val browsing = remember { mutableStateOf(false) }
    LaunchedEffect(sourceId) {
        if (sourceId != null) {
            val row = sources.findSource(sourceId)
            if (row != null) {
                existing.value = row
                name.value = row.name
                stateFlow.value = WebDavFormState.copy(stateFlow.value, null, row.url ?: "", row.username ?: "", null, null,
                    null, null, null, null, null, null, false, false, null, null, null, null, 0x1fff9)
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
            // S4-PICK: the folder picked in the browser (the form's first path; submit's root is its first segment).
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

/** Registers the library and source pages with the navigation host (RouteRegistrar.NAMES names this object). */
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
