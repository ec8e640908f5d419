package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * KEPT OUT (record, not in the build): the first commit's content of ScreenContent2's scaffold, moved verbatim by the
 * lead's 05:30 rule. It builds LyricsScreen, another generation's sheet body whose constructor takes other types than
 * the captures NavigationKt.MainScreen hands ScreenContent2 (ScreenController / ContentListState / MediaEntry /
 * TaskRunner ... where MainScreen passes the sheet Animatable, the SheetSeed, the track, the SongSource ...). The sheet
 * body now shows the player screen (PlayerSheetBody -> PlayerUiKt.PlayerScreen).
 */
final class ScreenContent2UnreachedCases {
    static final class ScreenContent2 {
        void invoke(Composer composer, Modifier fillSize, long transparent, WindowInsets insets) {
            Scaffolds.scaffold(fillSize, null, null, null, 0, null, 0, ComposableLambdas.create(-1265645843, new LambdaSwitch(this.dataSource, (byte)24), composer), null, transparent, insets, ComposableLambdas.create(-365606721, new LyricsScreen(this.scale, this.navigator, this.appTheme, this.scrollState, this.mainViewModel, this.listState, this.pagerState, this.isLoggedIn, this.scrapeQueue, this.drawerState, this.snackbarHost, this.searchQuery, this.lazyItems, this.sheetState, this.titleState, this.subtitleState, this.scrollOffset, this.selectedTab, this.expandedState, this.focusRequester, this.keyboardState, this.pendingAction, this.refreshState, this.errorState, this.loadingState, this.emptyState, this.retryState, this.contentRenderer, this.visibilityState, this.tagState, this.layoutRequest), composer), composer, 817889286, 382);
        }
    }
}
