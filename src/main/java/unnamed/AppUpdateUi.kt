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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * The AppUpdate page's UI state (NotesBlock's header = UpdateSettingsLambda's update prefs: one class, R8 gave it two
 * names). [title] = the found release ("新版本 x.y.z") or null, [expandable] = there is a release to act on,
 * ("暂无可用更新" before one is found), [autoCheck] / [wifiOnly] / [lastCheckTime] = the update options, [state] = UpdateManager's state it was built from.
 */
class UpdatePrefs(
    @JvmField val title: String?,
    @JvmField val expandable: Boolean,
    @JvmField val autoCheck: Boolean,
    @JvmField val wifiOnly: Boolean,
    @JvmField val lastCheckTime: Long,
    @JvmField val state: UpdateState,
)

/**
 * The AppUpdate page's actions (NotesBlock's actions = UpdateSettingsLambda's update toggles): the two option
 * switches, and check / download / cancel / install / show-notes.
 */
class UpdateToggles(
    @JvmField val onAutoCheckChange: (Boolean) -> Unit,
    @JvmField val onWifiOnlyChange: (Boolean) -> Unit,
    @JvmField val onCheck: () -> Unit,
    @JvmField val onDownload: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val onInstall: () -> Unit,
    @JvmField val onToggleNotes: () -> Unit,
)

/** How a release-note line is drawn (SwitchingComposable 26: title line, bullet row, plain text). */
enum class NoteKind { HEADING, BULLET, PLAIN }

/**
 * One line of a release's notes (NotesBlock's items; drawn by SwitchingComposable 26, whose first-commit body reads
 * `kind` and `text`: R8 named the same class ReviewLine there).
 */
class NoteItem(@JvmField val kind: NoteKind, @JvmField val text: String) {
    companion object {
        /** The release notes split into lines: "#..." = heading, "- " / "* " / "• " = bullet, other non-blank = plain. */
        @JvmStatic
        fun parse(notes: String?): List<NoteItem> = notes.orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }.map {
            when {
                it.startsWith("#") -> NoteItem(NoteKind.HEADING, it.trimStart('#').trim())
                it.startsWith("- ") || it.startsWith("* ") || it.startsWith("• ") -> NoteItem(NoteKind.BULLET, it.substring(2).trim())
                else -> NoteItem(NoteKind.PLAIN, it)
            }
        }
    }
}

/** The AppUpdate page's items that NotesBlock adds (through UpdateNotesItem) besides the first commit's own. */
object AppUpdateParts {
    /** The notes section's title item. */
    @JvmField
    val NOTES_TITLE_ITEM: @Composable LazyItemScope.() -> Unit = {
        Text("更新说明", Modifier.padding(start = 28.dp, top = 12.dp, bottom = 4.dp), fontSize = 13.sp,
            color = LocalColors.current.onSurfaceVariantSummary)
    }

    /**
     * Header item: installed version, then the found release ([release]: its version and size) or the state's
     * message ("已是最新版本" ...), and the last error in red-ish primary colour.
     */
    @JvmStatic
    @Composable
    fun Header(colors: Colors, release: AndroidReleaseInfo?, prefs: UpdatePrefs, showNotes: Boolean) {
        val state = prefs.state
        Column(Modifier.fillMaxWidth().padding(horizontal = 28.dp, vertical = 12.dp)) {
            Text("当前版本 " + (state.currentVersion ?: "?"), color = colors.onSurface, style = LocalTextStyles.current.main)
            if (release != null) {
                val size = if (release.size < 1024) release.size.toString() + " B" else (release.size / 1024).toString() + " KB"
                Text("新版本 " + release.versionName + "（" + size + "）", color = colors.primary)
            }
            val message = state.message
            if (message != null) Text(message, color = colors.onSurfaceVariantSummary, fontSize = 13.sp)
            val error = state.error
            if (error != null) Text(error, color = colors.primary, fontSize = 13.sp)
        }
    }

    /**
     * Change item: the step buttons for the release: 检查更新 (always), 下载 / 取消下载 (while a download runs, with its
     * progress), 安装 (once the package is downloaded and checked; refused while music plays), 更新说明 (notes on/off).
     */
    @JvmStatic
    @Composable
    fun ChangeItem(colors: Colors, prefs: UpdatePrefs, expanded: Boolean, actions: UpdateToggles) {
        val state = prefs.state
        Column(Modifier.fillMaxWidth().padding(horizontal = 28.dp, vertical = 6.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Button(onClick = actions.onCheck, enabled = !state.checking) { Text(if (state.checking) "检查中…" else "检查更新") }
                if (prefs.expandable) {
                    if (state.downloadActive) {
                        Button(onClick = actions.onCancel) { Text("取消下载") }
                    } else if (state.packageReady) {
                        Button(onClick = actions.onInstall, enabled = !state.installing) { Text("安装") }
                    } else {
                        Button(onClick = actions.onDownload) { Text("下载") }
                    }
                }
            }
            val progress = state.progress
            if (state.downloadActive && progress != null) {
                Text("已下载 $progress%", color = colors.onSurfaceVariantSummary, fontSize = 13.sp)
            }
            if (prefs.expandable) {
                Text(if (expanded) "收起更新说明" else "查看更新说明", Modifier.clickable(onClick = actions.onToggleNotes)
                    .padding(vertical = 6.dp), color = colors.primary, fontSize = 13.sp)
            }
        }
    }
}

/**
 * The AppUpdate route's page: title with a back action, then the first commit's list builder NotesBlock over
 * UpdateManager's state: header, step buttons, release notes (when shown), update options (UpdateSettingsLambda:
 * 自动检查更新 / 仅 Wi-Fi 自动下载, last check time, missing-checksum warning). Install runs the first commit's
 * InstallSuspend (refused while playing; ViewModelAction2 15); its refusal message is shown in the header. Opening the page runs a check
 * (UpdateManager.checkForUpdate).
 */
@Composable
fun AppUpdateScreen(backStack: SnapshotStateList<Any>) {
    val context = LocalContext.current
    val manager = remember(context) { UpdateManager.getInstance(context) }
    val state by manager.updateState.collectAsState()
    val colors = LocalColors.current
    val showNotes = remember { mutableStateOf(false) }
    val release = state.release
    val installed = remember(manager) { runCatching { manager.packageInfo.versionName }.getOrNull() }
    val shown = if (state.currentVersion == null) state.copy(currentVersion = installed) else state
    val prefs = UpdatePrefs(
        title = if (release != null) "新版本 " + release.versionName else "暂无可用更新",
        expandable = release != null && manager.isNewerThanInstalled(release),
        autoCheck = state.autoCheckEnabled,
        wifiOnly = state.wifiOnlyDownload,
        lastCheckTime = state.lastCheckedAt,
        state = shown,
    )
    val actions = remember(manager) {
        // 下载, 取消 and 安装 are the first commit's ViewModelAction2 17, 14 and 15: under the manager's guards, the
        // download (re)started, the download cancelled, the install (InstallTask; a refusal becomes the state's error).
        val download = ViewModelAction2(0, manager, UpdateManager::class.java, "restartDownload", "restartDownload()V", 0, 17.toByte())
        val cancel = ViewModelAction2(0, manager, UpdateManager::class.java, "cancelDownload", "cancelDownload()V", 0, 14.toByte())
        val install = ViewModelAction2(0, manager, UpdateManager::class.java, "install", "install()V", 0, 15.toByte())
        @Suppress("UNCHECKED_CAST")
        UpdateToggles(
            onAutoCheckChange = DispatchingContinuation(1, manager, UpdateManager::class.java, "setAutoCheck",
                "setAutoCheck(Z)V", 0, 23.toByte()) as (Boolean) -> Unit,
            onWifiOnlyChange = DispatchingContinuation(1, manager, UpdateManager::class.java, "setWifiDownload",
                "setWifiDownload(Z)V", 0, 24.toByte()) as (Boolean) -> Unit,
            onCheck = { manager.checkForUpdate() },
            onDownload = download as () -> Unit,
            onCancel = cancel as () -> Unit,
            onInstall = install as () -> Unit,
            onToggleNotes = { showNotes.value = !showNotes.value },
        )
    }
    LaunchedEffect(manager) { manager.checkForUpdate() }
    val notes = NoteItem.parse(release?.notes)
    val block = NotesBlock(prefs, showNotes.value, showNotes.value, release, notes, colors, actions)
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("返回", Modifier.clickable { NavigationKt.popBackStack(backStack) }.padding(end = 16.dp),
                color = colors.primary)
            Text("应用更新", fontSize = 22.sp)
        }
        LazyColumn(Modifier.fillMaxSize()) { block.invoke(this) }
    }
}
