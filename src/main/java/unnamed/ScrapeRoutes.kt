package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import com.alvetra.player.feature.scrape.ScrapeViewModel
import com.alvetra.player.navigation.MusesRoute
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder

/**
 * The Scrape route's page (job 33; NavigateLambda tag 3 pushes it): the first commit's scrape screen
 * ScrapeComposablesKt.RestoreHistoryPanel (its scaffold: top bar ScrapeTopBar 7 whose 关闭 runs dialogAction, then
 * ScrapeScreenContent: batch matching with progress, stop, history, pending songs). The ScrapeViewModel is the
 * activity's (the one the bottom dock holds, TabBarLambda's viewModel), so a running batch shows here. dialogAction
 * pops the page; a pending song row (onItemAction, its song key) and a candidate's review (onCandidateAction = LambdaSwitch
 * 25: song id + the review queue) push MusesRoute.ScrapeReview.
 */
@Composable
fun ScrapeScreen(backStack: SnapshotStateList<Any>) {
    val owner = hostViewModelOwner()
    val viewModel = if (owner != null) koinViewModel<ScrapeViewModel>(viewModelStoreOwner = owner) else koinViewModel<ScrapeViewModel>()
    val onClose = remember(backStack) { { NavigationKt.popBackStack(backStack) } }
    val onItem = remember(backStack) {
        { key: Any? -> NavigationKt.bringToFront(backStack, MusesRoute.ScrapeReview(key.toString(), key.toString())) }
    }
    val onCandidate = remember(backStack) { LambdaSwitch(backStack, 25.toByte()) }
    ScrapeComposablesKt.RestoreHistoryPanel(Modifier.fillMaxSize().statusBarsPadding(), viewModel, onClose, onItem, onCandidate,
        currentComposer, 0)
}

/**
 * The ScrapeReview route's page (job 34; the Scrape page pushes it for a pending song or a candidate): the review of one
 * song with ScrapeReviewViewModel (ScrapeModule: parameters song id and the review queue, it loads the song and searches
 * at once). Scaffold: a title row (返回 pops) and, as body, the first commit's ReviewScreenContent case 0 (the R8 class the
 * first commit's page ScrapeUtilsKt.ScrapeReviewContent creates as `gm5(model, onAction, onBack, onNavigate, result,
 * input, 0)`): loading -> SearchStatus, a selection -> MetadataSection (keywords, text / cover / lyrics candidates, fields,
 * 应用所选 = applySelection), nothing found -> KeywordSection, writing -> WriteBackProgress, written -> ResultHeader whose
 * 返回 runs onAction then onBack and whose second button (onNavigate through SwitchingLambda 5) goes on to the next song
 * of the queue (ASSUMED: the first commit's onNavigate is not in the tree; without a next song it pops). onAction: no
 * known role (ASSUMED no-op). The first-commit page ScrapeReviewContent itself (top bar cc0 22, DisposableEffect bm5 0)
 * stays in ScrapeUtilsKtUnreachedCases: those two lambda classes are not in the tree.
 */
@Composable
fun ScrapeReviewScreen(backStack: SnapshotStateList<Any>, route: MusesRoute.ScrapeReview) {
    val viewModel = koinViewModel<ScrapeReviewViewModel>(key = "scrapeReview:${route.songId}",
        parameters = { parametersOf(route.songId, route.queueCsv) })
    val onBack = remember(backStack) { { NavigationKt.popBackStack(backStack) } }
    val onAction = remember { {} }
    val onNavigate = remember(backStack, route) {
        { _: Any?, _: Any? ->
            val queue = route.queueCsv.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val next = queue.getOrNull(queue.indexOf(route.songId) + 1)?.takeIf { queue.indexOf(route.songId) >= 0 }
            NavigationKt.popBackStack(backStack)
            if (next != null) NavigationKt.bringToFront(backStack, MusesRoute.ScrapeReview(next, route.queueCsv))
        }
    }
    ScrapeReviewPage(viewModel, onBack, onAction, onNavigate)
}

/** The review page itself (scaffold + ReviewScreenContent case 0) for [viewModel]; see ScrapeReviewScreen. */
@Composable
fun ScrapeReviewPage(viewModel: ScrapeReviewViewModel, onBack: () -> Unit, onAction: () -> Unit, onNavigate: (Any?, Any?) -> Unit) {
    val result = viewModel.result.collectAsState()
    val input = viewModel.input.collectAsState()
    val body = remember(viewModel, onBack, onAction, onNavigate, result, input) {
        ReviewScreenContent(viewModel, onAction, onBack, onNavigate, result, input, 0.toByte())
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Row(Modifier.statusBarsPadding().fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Text("返回", Modifier.clickable(onClick = onBack).padding(end = 16.dp),
                    color = LocalColors.current.primary)
                Text("刮削校对", Modifier.weight(1f), fontSize = 22.sp, maxLines = 1)
            }
        },
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        (body as (PaddingValues, Composer, Int) -> Any?).invoke(padding, currentComposer, 0)
    }
}

/**
 * Route group for TabBarLambda (RouteRegistrar.NAMES: "unnamed.ScrapeRoutes"): Scrape, ScrapeReview.
 */
object ScrapeRoutes : RouteRegistrar {
    override fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>) {
        builder.register(MusesRoute.Scrape::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> ScrapeScreen(backStack) }
        }
        builder.register(MusesRoute.ScrapeReview::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> ScrapeReviewScreen(backStack, key as MusesRoute.ScrapeReview) }
        }
    }
}
