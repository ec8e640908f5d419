package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.alvetra.player.feature.scrape.ScrapeViewModel
import com.alvetra.player.navigation.MusesRoute
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder

/**
 * The route -> screen registrations NavigationKt.BottomDock hands to the navigation host (its entry block).
 * Registered: [MusesRoute.Tabs], the pager of NavigationKt.tabs (page n = ComposableLambda kind 4, which draws
 * NavigationKt.TabContent(tabs[n]); its view models are the activity's, hostViewModelOwner, so the HomeCollection page
 * shares the home's HomeViewModel); then each route group (MusesRoute.Settings: SettingsPageRoutes, ...).
 * [bottomVisible], [indicator] and [viewModel] are captured by the caller; where the missing registrations used them
 * is not in the tree.
 */
class TabBarLambda(
    private val tabState: PagerState,
    private val bottomVisible: Boolean,
    private val backStack: SnapshotStateList<Any>,
    private val indicator: Any?,
    private val viewModel: ScrapeViewModel,
) : (NavEntryBuilder) -> Unit {

    override fun invoke(builder: NavEntryBuilder) {
        builder.register(MusesRoute.Tabs::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> TabsPager() }
        }
        for (group in listOf(SettingsPageRoutes, LocalLibraryRoutes, AiSettingsRoutes, SyncSettingsRoutes, SettingsRoutes, LibraryRoutes, OnlineRoutes, ScriptRoutes, ScrapeRoutes, CollectionRoutes)) {
            group.register(builder, backStack)
        }
    }

    @Composable
    private fun TabsPager() {
        // a page is the first commit's tab content, ComposableLambda 4 (NavigationKt.TabContent of tabs[page])
        val owner = hostViewModelOwner() ?: LocalViewModelStoreOwner.current!!
        HorizontalPager(state = tabState, modifier = Modifier.fillMaxSize()) { page ->
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { ComposableLambda(page, backStack).invoke(currentComposer, 0) }
        }
    }
}
