package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.navigation.MusesRoute
import java.time.YearMonth
import org.koin.compose.koinInject
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder
import top.yukonga.miuix.kmp.theme.LocalColors

/*
 * The collection routes History, Downloads and Statistics. Downloads is the first commit's
 * download manager (ListUtils.DownloadQueueScreen -> downloadQueueScreen); History is the first commit's play history
 * page (ScrapeUtilsKt.GroupedByDate); Statistics hosts the first commit's top bar (UiActionHandler 9) and body
 * (HomeScreenContent2 kind 10).
 */

/** The queue song of a history entry: the library's song when it is there, else the online track it was. */
internal suspend fun historySong(entry: PlayEntry, library: SongSource): SongScanItem? {
    library.getSong(entry.songId)?.let { return it }
    val online = entry.onlineTrack ?: return null
    val link = online.link ?: online.audio ?: return null
    return SongScanItem(
        id = entry.songId,
        sourceId = "online",
        path = link,
        title = entry.title,
        artist = online.artist,
        album = online.album,
        coverUri = entry.coverUri,
        sourceType = SourceType.ONLINE,
    )
}

/**
 * The History route's page: the first commit's page ScrapeUtilsKt.GroupedByDate with the route's back (pops):
 * Scaffold with top bar UiActionHandler 3 (历史记录, its back = onBack) and body ReviewScreenContent 2 (pull to refresh,
 * SourceScreenContent 0's list of SourceListItems): the recently played songs RecentPlaysStore keeps (older than 183
 * days dropped), newest first, under their day; a tap plays the history from that song (songs of the library as they
 * are there, online ones through their stored link).
 */
@Composable
fun HistoryScreen(backStack: SnapshotStateList<Any>) {
    val onBack = remember(backStack) { { NavigationKt.popBackStack(backStack) } }
    ScrapeUtilsKt.GroupedByDate(onBack, currentComposer, 0)
}

/** The rows of the statistics cards (ContentComposer kinds 14/15 call them from Java). */
object StatsViews {
    /** A label with its value at the end; [divider] draws a line under it (the last row of a card has none). */
    @JvmStatic
    @Composable
    fun statRow(label: String, value: String, divider: Boolean = true) {
        val colors = LocalColors.current
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), fontSize = 15.sp)
            Text(value, fontSize = 15.sp, color = colors.onSurfaceVariantSummary)
        }
        if (divider) {
            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(1.dp).background(colors.outline))
        }
    }

    /** A listening time as hours and minutes ("1 小时 5 分钟", "3 分钟"; under a minute "不足 1 分钟"; 0 "0 分钟"). */
    @JvmStatic
    fun formatDuration(ms: Long): String {
        val minutes = ms / 60_000L
        return when {
            ms <= 0L -> "0 分钟"
            minutes == 0L -> "不足 1 分钟"
            minutes < 60L -> "$minutes 分钟"
            minutes % 60L == 0L -> "${minutes / 60L} 小时"
            else -> "${minutes / 60L} 小时 ${minutes % 60L} 分钟"
        }
    }
}

/**
 * The Statistics route's page: a Scaffold with the first commit's top bar UiActionHandler 9 (统计, its back
 * pops the route); its body, while the statistics load, "加载中…", and once they are there the first commit's page, HomeScreenContent2 kind 10 (pull to refresh around ComposeBlockLambda case 1: with no records its placeholder; else the shown
 * month with its previous / next step from the first recorded month to this month, the month's days with plays,
 * "本月概览" (ContentComposer 14), "累计数据" (ContentComposer 15) and "高频歌曲" (the ten songs played most)).
 */
@Composable
fun StatisticsScreen(backStack: SnapshotStateList<Any>) {
    val repository = koinInject<PlaybackHistoryRepository>()
    val stats = remember { mutableStateOf(ListeningStats(emptyMap(), emptyMap())) }
    var loaded by remember { mutableStateOf(false) }
    LaunchedEffect(repository) {
        repository.stats.collect {
            stats.value = it
            loaded = true
        }
    }
    val current = remember { YearMonth.now() }
    val month = remember { mutableStateOf(current) }
    val onBack = remember(backStack) { { NavigationKt.popBackStack(backStack) } }
    val bar = remember(onBack) { UiActionHandler(onBack, 9.toByte()) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(Modifier.statusBarsPadding()) { bar.invoke(currentComposer, 0) }
        },
    ) { padding ->
        if (!loaded) {
            Text("加载中…", Modifier.padding(padding).padding(16.dp), color = LocalColors.current.onSurfaceVariantSummary)
        } else {
            // The first commit's page (HomeScreenContent2 kind 10): pulling down reads the statistics again, the body is
            // ComposeBlockLambda case 1.
            val page = remember(repository, month, stats, current) { HomeScreenContent2(repository, stats, stats, current, month) }
            @Suppress("UNCHECKED_CAST")
            (page as (PaddingValues, Composer, Int) -> Any?).invoke(padding, currentComposer, 0)
        }
    }
}

/**
 * Route group for TabBarLambda: History, Downloads, Statistics.
 */
object CollectionRoutes : RouteRegistrar {
    override fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>) {
        builder.register(MusesRoute.History::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> HistoryScreen(backStack) }
        }
        builder.register(MusesRoute.Downloads::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any ->
                // The first commit's download manager page (its view model from Koin); 返回 pops the route.
                val repository = koinInject<LibraryRepository>()
                ListUtils.DownloadQueueScreen({ NavigationKt.popBackStack(backStack) }, repository, currentComposer, 0)
            }
        }
        builder.register(MusesRoute.Statistics::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> StatisticsScreen(backStack) }
        }
    }
}
