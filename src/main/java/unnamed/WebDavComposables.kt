package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.feature.sources.WebDavBrowseViewModel
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

// The WebDAV folder picker: written for real from its callers. The first commit names BrowserContent only in
// ScrapeHistoryComposables' default branch (BrowserContent(listing, onBack, onOpen, browseViewModel)); the form's slot
// content (UpdateSettingsLambda case 0, ContentLambda(state, formViewModel, flag, extra), kind 6) draws WebDavFolderSlot.

/** The server the folder browser lists: its address (the form's 服务器地址) and the form's credentials. */
data class WebDavListing(val url: String, val username: String, val password: String)

/**
 * The folder browser over [browseViewModel]: lists the folders of the current directory of [listing]'s server
 * (WebDavBrowseViewModel.loadDirectory with the folder's URL; BrowseUiState.currentPath is that URL), a folder's name
 * opens it (WebDavActionHandler 2), 选择 toggles it in the selection (WebDavActionHandler 1), 返回 goes to the parent
 * folder or, at the server root, leaves ([onBack]); 确定 hands the selected folders, relative to the server root
 * (WebDavBrowseViewModel.relativePath), to [onOpen]. An empty folder shows LambdaDispatcher kind 1's text. Leaving the
 * browser clears the selection (WebDavActionHandler 0, its DisposableEffect).
 */
@Composable
fun BrowserContent(listing: WebDavListing, onBack: () -> Unit, onOpen: (List<String>) -> Unit,
                   browseViewModel: WebDavBrowseViewModel) {
    val state = browseViewModel.uiState.collectAsState().value as BrowseUiState
    val rootUrl = listing.url.trim().trimEnd('/') + "/"
    LaunchedEffect(listing) {
        browseViewModel.navArgs.setCredentials(listing.username, listing.password)
        browseViewModel.loadDirectory(rootUrl)
    }
    DisposableEffect(browseViewModel) { WebDavActionHandler(browseViewModel, 0).invoke(this) as DisposableEffectResult }
    val open = remember(browseViewModel) { WebDavActionHandler(browseViewModel, 2) }
    val select = remember(browseViewModel) { WebDavActionHandler(browseViewModel, 1) }
    val colors = LocalColors.current
    val current = state.currentPath ?: rootUrl
    val atRoot = !(current.trimEnd('/') + "/").startsWith(rootUrl.trimEnd('/') + "/") || current.trimEnd('/') == rootUrl.trimEnd('/')
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("返回", Modifier.clickable {
                if (atRoot) onBack() else open.invoke(current.trimEnd('/').substringBeforeLast('/') + "/")
            }.padding(end = 16.dp), color = colors.primary)
            Text(if (atRoot) "/" else WebDavBrowseViewModel.relativePath(current, rootUrl), fontSize = 22.sp)
        }
        val error = state.error
        if (error != null) {
            Text(error, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = colors.onSurfaceVariantSummary)
        }
        val folders = state.entries.filterIsInstance<WebDavEntry>().filter { it.isDirectory }
        if (!state.isLoading && error == null && folders.isEmpty()) {
            LambdaDispatcher(browseViewModel.sortMode, colors, 1).invoke(currentComposer, 0)
        }
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
            for (folder in folders) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(folder.name, Modifier.weight(1f).clickable { open.invoke(folder.path) })
                    Text(if (folder.path in state.selectedPaths) "已选择" else "选择",
                        Modifier.clickable { select.invoke(folder.path) }.padding(start = 12.dp), color = colors.primary)
                }
            }
        }
        Text("确定", Modifier.fillMaxWidth().clickable {
            onOpen(state.selectedPaths.map { WebDavBrowseViewModel.relativePath(it as String, rootUrl) })
        }.padding(horizontal = 16.dp, vertical = 14.dp), color = colors.primary)
    }
}

/**
 * The WebDAV form's slot between its fields and its save button: the chosen folders ([paths], the form state's
 * paths) and the 选择目录 button (ScriptSettingsContent mode 7: a spinner while the browser loads) that opens the
 * browser ([onPick]).
 */
@Composable
fun WebDavFolderSlot(paths: List<*>, browseViewModel: WebDavBrowseViewModel, onPick: () -> Unit) {
    val ui = browseViewModel.uiState.collectAsState().value
    val browseState = remember { mutableStateOf(ui) }
    browseState.value = ui
    Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp)) {
        Text(if (paths.isEmpty()) "目录：/" else "目录：" + paths.joinToString("、"),
            color = LocalColors.current.onSurfaceVariantSummary)
        Box(Modifier.clickable(onClick = onPick).padding(vertical = 8.dp)) {
            ScriptSettingsContent(browseState, 7).invoke(this, currentComposer, 0)
        }
    }
}
