package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import com.alvetra.player.feature.sources.LxScriptsViewModel
import com.alvetra.player.navigation.MusesRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.koin.compose.viewmodel.koinViewModel
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder
import top.yukonga.miuix.kmp.theme.LocalColors

/*
 * The LX script routes. The first commit keeps the pieces of these pages (ScriptSettingsContent mode 1 = the
 * import button, mode 2 = the "共 N 个脚本 · M 个已启用" line; LxScriptSettingsContent = the name / URL form with its
 * validate and confirm buttons; ConfirmScriptLambda = confirm -> the page's LxScriptsViewModel.importFromUrl) but not the page
 * functions that build their states; those are written here.
 */

/**
 * The activity's view-model store (the navigation host gives each entry its own store): the script pages share one
 * LxScriptsViewModel, so a script added on LxSourceAdd shows on LxScripts; null outside an activity (the entry's
 * store is used then).
 */
@Composable
internal fun hostViewModelOwner(): ViewModelStoreOwner? {
    var context: Context? = LocalContext.current
    while (context != null) {
        if (context is ViewModelStoreOwner) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}

/** The script pages' view model, from the activity's store when there is one. */
@Composable
private fun scriptsViewModel(): LxScriptsViewModel {
    val owner = hostViewModelOwner()
    return if (owner != null) koinViewModel<LxScriptsViewModel>(viewModelStoreOwner = owner) else koinViewModel<LxScriptsViewModel>()
}

/** A small tappable text action of a script row. */
@Composable
private fun ScriptAction(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    val colors = LocalColors.current
    Text(text, Modifier.clickable(enabled = enabled, onClick = onClick).padding(horizontal = 6.dp, vertical = 4.dp),
        fontSize = 13.sp, color = if (enabled) colors.primary else colors.onSurfaceVariantSummary)
}

/**
 * The LxScripts route's page: the imported scripts (name, header meta, declared sources, load error), each one
 * enabled / disabled, made the preferred script, moved in the backup order, edited (LxSourceEdit) or removed; the
 * first commit's 优先使用 row (SwitchingComposable 11) and, while its state is set, its source dialog
 * (SourceScreenContent 6), the automatic switch to a backup script, and the import choices (URL = LxSourceAdd,
 * a .js / .txt file, pasted text). A script handed in from outside (pendingScript) waits here for confirmation.
 */
@Composable
fun LxScriptsScreen(backStack: SnapshotStateList<Any>) {
    LxScriptsPage({ NavigationKt.popBackStack(backStack) }, { route: Any -> NavigationKt.bringToFront(backStack, route as MusesRoute) }, scriptsViewModel())
}

/**
 * The LX scripts page itself (sv2.e, restarted by ComposeBlockLambda case 11): [onBack] closes it, [onOpen] opens a
 * route (LxSourceAdd, LxSourceEdit).
 */
@Composable
fun LxScriptsPage(onBack: () -> Unit, onOpen: (Any) -> Unit, viewModel: LxScriptsViewModel) {
    val items by viewModel.scriptItems.collectAsState()
    val message by viewModel.message.collectAsState()
    val importState by viewModel.importState.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val pending by viewModel.pendingScript.collectAsState()
    val preferredSource by viewModel.sourcePreferences.preferredSource.collectAsState("")
    val includeBuiltin by viewModel.sourcePreferences.settings.includeBuiltinFlow().collectAsState(true)
    val choices by viewModel.sourcePreferences.choices.collectAsState()
    val colors = LocalColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // ScriptSettingsContent mode 1 sets this to true (StateActions 24); mode 2 reads the script list from the other.
    val importDialogState = remember { mutableStateOf<Any?>(false) }
    val itemsState = remember { mutableStateOf<Any?>(emptyList<LxScriptItem>()) }
    LaunchedEffect(viewModel) { viewModel.scriptItems.collect { itemsState.value = it } }
    val summary = remember(itemsState) { ScriptSettingsContent(itemsState, 2.toByte()) }
    // SwitchingComposable 11 sets this (StateToggle 25); the dialog reads the stored values as states.
    val sourceDialogState = remember { mutableStateOf<Any?>(false) }
    val preferredState = remember { mutableStateOf<Any?>("") }.also { it.value = preferredSource }
    val builtinState = remember { mutableStateOf<Any?>(true) }.also { it.value = includeBuiltin }
    // ASSUMED: its script's name, else the dialog's words.
    val current = items.firstOrNull { it.id == preferredSource }?.name ?: if (preferredSource == "@builtin") "内置音源" else "自动选择"
    var pastedText by remember { mutableStateOf("") }
    // A script's text (a picked file's, the pasted one, an outside one) goes to handleScript through the first commit's
    // ScopedSuspendAction 21.
    val handleScript = remember(viewModel) { ScopedSuspendAction(viewModel, 21.toByte()) as (String) -> Unit }
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            scope.launch {
                val text = try {
                    withContext(Dispatchers.IO) {
                        context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
                    }
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    android.widget.Toast.makeText(context, "导入失败：" + (e.message ?: ""), android.widget.Toast.LENGTH_SHORT).show()
                    null
                }
                if (text != null) handleScript(text)
            }
        }
    }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        LxScriptsTopBar(onBack, importDialogState)
        Column(Modifier.padding(horizontal = 16.dp)) {
            summary(Unit, currentComposer, 0)
            SwitchingComposable(current, sourceDialogState, 11.toByte()).invoke(this, currentComposer, 0)
            val status = when (val state = importState) {
                ImportLoading -> "导入中…"
                is ImportError -> "导入失败：" + state.message
                else -> message
            }
            if (status != null) Text(status, fontSize = 13.sp, color = if (importState is ImportError) colors.error else colors.onSurfaceVariantSummary)
            ScriptAction(if (choices.autoSwitch) "自动切换备用：开" else "自动切换备用：关") {
                viewModel.setAutoSwitch(!choices.autoSwitch)
            }
        }
        if (sourceDialogState.value == true) {
            androidx.compose.ui.window.Dialog(onDismissRequest = { sourceDialogState.value = false }) {
                top.yukonga.miuix.kmp.basic.Card(Modifier.fillMaxWidth()) {
                    SourceScreenContent(current, viewModel, triedOrder(items), builtinState, preferredState).invoke(currentComposer, 0)
                }
            }
        }
        if (importDialogState.value == true) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text("导入脚本", fontSize = 17.sp)
                ScriptAction("从 URL 导入") {
                    importDialogState.value = false
                    onOpen(MusesRoute.LxSourceAdd.INSTANCE)
                }
                AppUtilsKt.ComposeIconButton({
                    importDialogState.value = false
                    pickFile.launch(arrayOf("*/*"))
                }, Modifier, true, MutableStates.fileButtonContent, currentComposer, 0, 6)
                TextField(value = pastedText, onValueChange = { pastedText = it }, modifier = Modifier.fillMaxWidth(),
                    label = "粘贴脚本内容")
                Row {
                    ScriptAction("导入文本", enabled = pastedText.isNotBlank()) {
                        importDialogState.value = false
                        handleScript(pastedText)
                        pastedText = ""
                    }
                    ScriptAction("取消") { importDialogState.value = false }
                }
            }
        }
        val waiting = pending
        if (waiting != null) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("收到一个外部脚本", Modifier.weight(1f))
                ScriptAction("导入") { handleScript(waiting) }
                ScriptAction("忽略") { viewModel.pendingScript.value = null }
            }
        }
        LxScriptList(viewModel, items, loading) { item -> onOpen(MusesRoute.LxSourceEdit(item.id)) }
    }
}

/**
 * The list part of the LxScripts page: "加载中…" while the first load runs, "还没有导入脚本" when there is none, then
 * one row per script: the first commit's ContentLambda 1 (the script's card, sv2.c: 优先使用 for the preferred enabled
 * script, else 备用 N by its place in the order the scripts are tried; name, version, description, sources, load error;
 * its switch turns it on or off, its 更多操作 opens the script's actions (the source dialog picks and orders): 编辑 (calls
 * [onEdit]: LxScriptsScreen pushes LxSourceEdit; ComposeLambda2's ScriptsPanel draws it too), 删除).
 */
@Composable
internal fun LxScriptList(viewModel: LxScriptsViewModel, items: List<LxScriptItem>, loading: Boolean, onEdit: (LxScriptItem) -> Unit) {
    val colors = LocalColors.current
    if (loading && items.isEmpty()) {
        Text("加载中…", Modifier.padding(16.dp), color = colors.onSurfaceVariantSummary)
    } else if (items.isEmpty()) {
        Text("还没有导入脚本", Modifier.padding(16.dp), color = colors.onSurfaceVariantSummary)
    }
    val preferred = remember { mutableStateOf<Any?>(null) }
    preferred.value = items.firstOrNull { it.preferred }?.id
    val menuTarget = remember { mutableStateOf<Any?>(null) }
    val rows = ContentLambda(items, triedOrder(items), viewModel, preferred, menuTarget, 1.toByte())
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        items(items.size, key = { items[it].id }) { index -> rows.invoke(this, index, currentComposer, 0) }
    }
    val target = (menuTarget.value as LxScriptItem?)?.let { picked -> items.firstOrNull { it.id == picked.id } }
    if (target != null) {
        val close = { menuTarget.value = null }
        androidx.compose.ui.window.Dialog(onDismissRequest = close) {
            top.yukonga.miuix.kmp.basic.Card(Modifier.fillMaxWidth()) {
                Text(target.name, fontSize = 17.sp, modifier = Modifier.padding(bottom = 8.dp))
                ScriptAction("编辑") { close(); onEdit(target) }
                ScriptAction("删除") { close(); viewModel.remove(target.id) }
                ScriptAction("关闭", onClick = close)
            }
        }
    }
}

/** The order the scripts are tried in after the preferred one: the stored order, then the others (as move keeps it). */
private fun triedOrder(items: List<LxScriptItem>) = items.sortedBy { if (it.order >= 0) it.order else Int.MAX_VALUE }

/**
 * The LxSourceAdd / LxSourceEdit page: the first commit's top bar SourceDialogRenderer (添加 LX 音源 / 编辑 LX 音源, back
 * pops the route) and LxScriptSettingsContent variant 0 (the form column) as the Scaffold body.
 * [sourceId] null = a new script; otherwise the edited script's name is the form's initial name. The validate button
 * downloads the script and reads its header (Validating -> Valid(name) / Invalid(message)); confirm imports it from
 * the URL (ConfirmScriptLambda, then the form's URL callback) and StatefulLambda 19 reports it; the page closes once
 * the import succeeded.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun LxSourceFormScreen(backStack: SnapshotStateList<Any>, sourceId: String?) {
    val viewModel = scriptsViewModel()
    val items by viewModel.scriptItems.collectAsState()
    val scope = rememberCoroutineScope()
    val initialName = if (sourceId == null) null else items.firstOrNull { it.id == sourceId }?.name
    val urlState = remember { mutableStateOf<Any?>("") }
    val nameState = remember { mutableStateOf<Any?>("") }
    val loadingState = remember { mutableStateOf<Any?>(false) }
    val hasErrorState = remember { mutableStateOf<Any?>(false) }
    val nameEditedState = remember { mutableStateOf<Any?>(false) }
    val urlErrorState = remember { mutableStateOf<Any?>(null) }
    val validationMessageState = remember { mutableStateOf<Any?>(null) }
    val validationResultState = remember { mutableStateOf<Any?>(null) }
    val submittedName = remember { mutableStateOf("") }
    // Editing: the first commit's AppTaskCoroutine case 7 loads the script and its source row, then clears loading and
    // fills the name (the source's name) and scriptState (the stored script text), or shows its message and runs
    // onFailure. READING: onFailure sets hasErrorState, the form's flag that locks its fields (nothing else sets it);
    // the tree's form has no field for the script text, so scriptState is only held.
    val scriptState = remember { mutableStateOf<Any?>("") }
    LaunchedEffect(viewModel, sourceId) {
        if (sourceId != null) {
            loadingState.value = true
            val onFailure = Runnable { hasErrorState.value = true }
            Coroutines.launch(this, null, null, AppTaskCoroutine(StateRefs(loadingState, nameState, scriptState, onFailure), viewModel, sourceId, null, 7), 3)
        }
    }
    val onValidate = remember(viewModel) {
        {
            val url = (urlState.value as String).trim()
            if (url.isEmpty()) {
                urlErrorState.value = "请填写脚本 URL"
            } else {
                validationMessageState.value = url
                validationResultState.value = Validating
                scope.launch {
                    validationResultState.value = try {
                        val text = withContext(Dispatchers.IO) {
                            viewModel.songFetcher.runtime.load(Request.Builder().url(url).build()).use { response ->
                                if (!response.isSuccessful) throw java.io.IOException("下载失败：HTTP ${response.code}")
                                response.body?.string() ?: ""
                            }
                        }
                        require(text.isNotBlank()) { "脚本内容为空。" }
                        val header = viewModel.scriptLoader.parseHeader(text)
                        require(header.sources.isNotEmpty()) { "脚本未声明任何音源，无法导入。" }
                        Valid(header.info.name)
                    } catch (e: Exception) {
                        Invalid(e.message ?: "脚本校验失败。")
                    }
                }
            }
            Unit
        }
    }
    val form = remember(viewModel, initialName) {
        LxScriptSettingsContent(viewModel, urlState, nameState, loadingState, hasErrorState, nameEditedState,
            urlErrorState, onValidate, validationMessageState, validationResultState, initialName,
            { name: Any? -> submittedName.value = name as String; Unit },
            { url: Any? ->
                // The first commit's save result (StatefulLambda 19): busy off, then 已添加并设为优先音源 / 保存成功 and back,
                // or the failure's message; a new script is made the preferred one, as that message says.
                val onSaved: () -> Unit = {
                    if (sourceId == null) viewModel.setPreferred(LxScriptsViewModel.extractScriptId(url as String))
                    NavigationKt.popBackStack(backStack)
                }
                viewModel.importFromUrl(url as String, submittedName.value,
                    StatefulLambda(loadingState, sourceId, onSaved, 19.toByte()) as (Any?) -> Any?)
                Unit
            }, 0.toByte())
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(Modifier.statusBarsPadding()) {
                SourceDialogRenderer(sourceId, { NavigationKt.popBackStack(backStack) }).invoke(currentComposer, 0)
            }
        },
    ) { padding ->
        form(padding, currentComposer, 0)
    }
}

/**
 * The entry to the LX scripts page on the Sources page (更多音源): a row 在线音源 that pushes MusesRoute.LxScripts.
 * ASSUMED: nothing in the tree pushes LxScripts (the first commit's "在线音源" block, LambdaDispatcher case 20, is the
 * scripts page's own top bar, used in LxScriptsScreen); the row carries that page's title.
 */
@Composable
fun LxScriptsEntry(backStack: SnapshotStateList<Any>) {
    Row(Modifier.fillMaxWidth().clickable { NavigationKt.bringToFront(backStack, MusesRoute.LxScripts.INSTANCE) }
        .padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("在线音源", Modifier.weight(1f), color = LocalColors.current.primary)
    }
}

/**
 * The scripts page's top bar: the first commit's LambdaDispatcher case 20 (renderLabeledBlock titled 在线音源, its
 * callback = back (pops the page), its content = ScriptSettingsContent mode 1: the 导入脚本 button, which sets
 * [importDialogState] through StateActions 24).
 */
@Composable
private fun LxScriptsTopBar(onBack: () -> Unit, importDialogState: androidx.compose.runtime.MutableState<Any?>) {
    val back = remember(onBack) {
        object : kotlin.jvm.functions.Function0<Any?> {
            override fun invoke(): Any? = onBack()
        }
    }
    val bar = remember(back, importDialogState) { LambdaDispatcher(back, importDialogState, 20.toByte()) }
    bar.invoke(currentComposer, 0)
}

/** Route group for TabBarLambda: LxScripts, LxSourceAdd, LxSourceEdit. */
object ScriptRoutes : RouteRegistrar {
    override fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>) {
        builder.register(MusesRoute.LxScripts::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> LxScriptsScreen(backStack) }
        }
        builder.register(MusesRoute.LxSourceAdd::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> LxSourceFormScreen(backStack, null) }
        }
        builder.register(MusesRoute.LxSourceEdit::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> LxSourceFormScreen(backStack, (key as MusesRoute.LxSourceEdit).sourceId) }
        }
    }
}
