package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * The two buttons of the WebDAV sync form (WebDavSettingsContent mode 1): tag 1 = 保存 (stores the account: the
 * address with the sync folder appended as the folder URL, account, password), tag 0 = 立即同步 (saves the same way,
 * then one WebDavSyncService sync through runTask); both then run ScopeLaunchSuspend. The outcome goes to [statusState] ("已保存" / "同步完成" /
 * "同步失败：…"); a failure's message also to [errorState]. [running] = a sync was running when the form was drawn.
 */
@Suppress("UNCHECKED_CAST")
class SettingsCallback(
    private val service: WebDavSyncService,
    private val running: Boolean,
    private val scope: CoroutineScope,
    errorState: MutableState<*>,
    statusState: MutableState<*>,
    private val addressState: MutableState<*>,
    private val accountState: MutableState<*>,
    private val folderState: MutableState<*>,
    private val passwordState: MutableState<*>,
    private val tag: Byte,
) : () -> Unit {
    private val errorState = errorState as MutableState<Any?>
    private val statusState = statusState as MutableState<Any?>

    override fun invoke() {
        if (running) return
        scope.launch {
            errorState.value = null
            try {
                service.saveAccount(formAccount())
                if (tag.toInt() == 0) statusState.value = "同步中…"
                // READING: the first commit's ScopeLaunchSuspend with enable = 立即同步 (tag 0): the sync; 保存 (tag 1)
                // runs its other step, the sync cache cleared (SnifferCacheClearCoroutine 8).
                ScopeLaunchSuspend(service, tag.toInt() == 0)
                statusState.value = if (tag.toInt() == 0) "同步完成" else "已保存"
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                val reason = e.message ?: e.toString()
                errorState.value = reason
                statusState.value = (if (tag.toInt() == 0) "同步失败：" else "保存失败：") + reason
            }
        }
    }

    /** Address + "/" + folder (when a folder is given) as the account's folder URL. */
    private fun formAccount(): WebDavAccount {
        val address = (addressState.value as String?).orEmpty().trim()
        val folder = (folderState.value as String?).orEmpty().trim().trim('/')
        val url = if (folder.isEmpty()) address else address.trimEnd('/') + "/" + folder
        return WebDavAccount(url, (accountState.value as String?).orEmpty(), (passwordState.value as String?).orEmpty())
    }
}

/**
 * The SyncSettings route's page: a Scaffold with the first commit's top bar UiActionHandler 11 (WebDAV 同步, its back
 * pops the route), then SyncStatusPanel (the first commit's page
 * body: 连接配置 card = WebDavSettingsContent mode 1 with address / account / password / folder and 保存 / 立即同步,
 * the status line and the last sync time, 同步内容 card = the part switches). The fields start from the saved account
 * (its folder URL in the address field, folder empty).
 */
@Composable
fun SyncSettingsScreen(backStack: SnapshotStateList<Any>) {
    val service = koinInject<WebDavSyncService>()
    val scope = rememberCoroutineScope()
    val addressState = remember { mutableStateOf<Any?>("") }
    val accountState = remember { mutableStateOf<Any?>("") }
    val folderState = remember { mutableStateOf<Any?>("") }
    val passwordState = remember { mutableStateOf<Any?>("") }
    val errorState = remember { mutableStateOf<Any?>(null) }
    val statusState = remember { mutableStateOf<Any?>(null) }
    val running = service.running.collectAsState()
    // SyncStatusPanel takes these as MutableState: mirrors of the service's flows.
    val selection = remember { mutableStateOf<Any?>(SyncOptions(true, true, true, true)) }
    val serviceMessage = remember { mutableStateOf<Any?>(null) }
    val lastSync = remember { mutableStateOf<Any?>(0L) }
    LaunchedEffect(service) { service.selection.collect { selection.value = it } }
    LaunchedEffect(service) { service.message.collect { serviceMessage.value = it } }
    LaunchedEffect(service) { service.lastSync.collect { lastSync.value = it } }
    LaunchedEffect(service) {
        val saved = service.account.first()
        if (saved != null) {
            addressState.value = saved.url
            accountState.value = saved.username
            passwordState.value = saved.password
        }
    }
    val panel = SyncStatusPanel(running.value, addressState, accountState, folderState, passwordState, scope, service,
        errorState, statusState, selection, serviceMessage, lastSync)
    val onBack = remember(backStack) { { NavigationKt.popBackStack(backStack) } }
    val bar = remember(onBack) { UiActionHandler(onBack, 11.toByte()) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(Modifier.statusBarsPadding()) { bar.invoke(currentComposer, 0) }
        },
    ) { padding -> panel(padding, currentComposer, 0) }
}

/** Route group for TabBarLambda: SyncSettings -> [SyncSettingsScreen]. */
object SyncSettingsRoutes : RouteRegistrar {
    override fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>) {
        builder.register(SyncSettings::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> SyncSettingsScreen(backStack) }
        }
    }
}
