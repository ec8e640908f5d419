package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import com.alvetra.player.feature.scrape.ScrapeViewModel
import com.alvetra.player.navigation.MusesRoute
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder

/**
 * The Scrape route's page (NavigateLambda tag 3 pushes it): the first commit's scrape screen
 * ScrapeComposablesKt.RestoreHistoryPanel (its scaffold: top bar UiActionHandler 7 (刮削, its back runs dialogAction), then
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
 * The ScrapeReview route's page (the Scrape page pushes it for a pending song or a candidate): the review of one
 * song with ScrapeReviewViewModel (ScrapeModule: parameters song id and the review queue, it loads the song and searches
 * at once), drawn by the first commit's page ScrapeUtilsKt.ScrapeReviewContent: DisposableEffect ScrapeReviewDisposeEffect 0 (leaving the page
 * cancels the model's load), Scaffold with top bar ComposeBlockLambda 22 (刮削审核; its back = BranchTask 22: the input is reset,
 * then onAction, then onBack) and body ReviewScreenContent case 0: loading -> SearchStatus, a selection ->
 * MetadataSection (keywords, text / cover / lyrics candidates, fields, 应用 = ScrapeReviewAction 0), nothing found ->
 * KeywordSection, writing -> WriteBackProgress, written -> ResultHeader whose 返回 runs onAction then onBack and whose
 * second button (onNavigate through SwitchingLambda 5) goes on to the next song of the queue (ASSUMED: the first
 * commit's onNavigate is not in the tree; without a next song it pops). onAction: no known role (ASSUMED no-op).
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
    ScrapeUtilsKt.ScrapeReviewContent(onBack, viewModel, onNavigate, onAction, currentComposer, 0)
}

/**
 * Route group for TabBarLambda: Scrape, ScrapeReview.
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
