package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.alvetra.player.navigation.MusesRoute
import java.io.File
import org.koin.compose.koinInject
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.settings.SettingsViewModel
import org.koin.compose.viewmodel.koinViewModel
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * The Settings route's page (MainActivity's OPEN_SETTINGS intent puts MusesRoute.Settings on top of the back
 * stack; the Mine tab's 设置 entry pushes it too): the first commit's top bar (UiActionHandler kind 8: title 设置 with
 * the back button, MediaHelpersKt.renderLabeledBlock), then the first commit's page body,
 * SearchAndSyncContent mode 1 (scrolling): 播放 card (HomeScreenContent2 kind 9: the lyric / cover-colour switches and
 * the desktop-lyrics rows), 下载 (AppHelpersKt.DownloadSettingsPanel), 数据同步 card (its row opens the SyncSettings
 * page) and the row after it (SettingsRows.ActionRow: opens the AppUpdate page), then 关于 / 反馈
 * (MusicUtils.AboutFeedbackSection). The three switch states mirror what SettingsUpdater 8/9/10 store.
 * [status] shows what the about / feedback handlers report.
 */
@Composable
fun SettingsScreen(backStack: SnapshotStateList<Any>) {
    val viewModel = koinViewModel<SettingsViewModel>()
    val prefs = koinInject<SettingsStore>()
    val scope = rememberCoroutineScope()
    val controlsLyrics = remember { mutableStateOf<Any?>(false) }
    val notificationLyrics = remember { mutableStateOf<Any?>(false) }
    val coverColor = remember { mutableStateOf<Any?>(true) }
    val status = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(prefs) {
        prefs.store.data.collect {
            controlsLyrics.value = it[SongRepository.eighthToggleKey] ?: false
            notificationLyrics.value = it[SongRepository.ninthToggleKey] ?: false
            coverColor.value = it[SongRepository.tenthToggleKey] ?: true
        }
    }
    val body = remember(backStack, viewModel, prefs, scope) {
        val openUpdate: () -> Unit = { NavigationKt.bringToFront(backStack, MusesRoute.AppUpdate.INSTANCE) }
        val actions = PlaybackActions(
            importCovers = { release: Any? ->
                if (release != null) openUpdate() else status.value = "已是最新版本"
            },
            importLyrics = { result: Any? ->
                status.value = if (result is File) "诊断已导出：" + result.path else null
            },
        )
        SearchAndSyncContent(openUpdate, ArtworkCoordinator(), actions, viewModel, scope, prefs, controlsLyrics,
            notificationLyrics, coverColor, { NavigationKt.bringToFront(backStack, SyncSettings.INSTANCE) })
    }
    val topBar = remember(backStack) { UiActionHandler({ NavigationKt.popBackStack(backStack) }, 8.toByte()) }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        topBar(currentComposer, 0)
        val message = status.value
        if (message != null) {
            Text(message, Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = LocalColors.current.onSurfaceVariantSummary)
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            body(currentComposer, 0)
        }
    }
}

/** The Settings route (a group of its own, so that the rest of the navigation does not wait on this page's body). */
object SettingsPageRoutes : RouteRegistrar {
    override fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>) {
        builder.register(MusesRoute.Settings::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> SettingsScreen(backStack) }
        }
    }
}
