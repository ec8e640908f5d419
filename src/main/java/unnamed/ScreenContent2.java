/*
 * Composable body, as a Function2 of Composer and change flags, that lays out one full-size
 * scaffold with the TRANSPARENT colour and a WindowInsets from WindowInsetsKt. When the flags and
 * the composer allow skipping, it jumps to the group end and reads none of its fields. Otherwise
 * it builds two composable lambdas for the scaffold. The first wraps only dataSource in a
 * LambdaSwitch of kind 24. The second is a PlayerSheetBody around a LyricsScreen that receives
 * every other captured field. contentRenderer is given to both LyricsScreen and PlayerSheetBody,
 * so one renderer drives both.
 */
package unnamed;

import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import com.alvetra.player.navigation.MainViewModel;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds everything the screen body needs. The constructor accepts MutableState for fields typed
 * State, so MutableState has to stay assignable to State.
 */
public final class ScreenContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * Only this field reaches the first scaffold lambda; scale and all the fields after it are
     * forwarded to LyricsScreen in declaration order.
     */
    public final SnackbarHostState dataSource;
    public final float scale;
    public final Animatable navigator;
    public final SheetSeed appTheme;
    public final CoroutineScope scrollState;
    public final MainViewModel mainViewModel;
    public final State listState;
    public final SongScanItem pagerState;
    public final boolean isLoggedIn;
    public final ScrapeQueueAccessViewModel scrapeQueue;
    public final CoroutineScope drawerState;
    public final SongSource snackbarHost;
    public final MutableState searchQuery;
    public final PlaybackControl lazyItems;
    public final LibraryRepository sheetState;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final State scrollOffset;
    public final MutableState selectedTab;
    public final MutableState expandedState;
    public final State focusRequester;
    public final State keyboardState;
    public final State pendingAction;
    public final State refreshState;
    public final State errorState;
    public final MutableState loadingState;
    public final MutableState emptyState;
    public final MutableState retryState;
    public final kotlin.jvm.functions.Function1 contentRenderer;
    public final MutableState visibilityState;
    public final State tagState;
    public final UserPlaylistRepository layoutRequest;

    public ScreenContent2(SnackbarHostState dataSource, float scale, Animatable navigator, SheetSeed appTheme, CoroutineScope scrollState, MainViewModel mainViewModel, MutableState listState, SongScanItem pagerState, boolean isLoggedIn, ScrapeQueueAccessViewModel scrapeQueue, CoroutineScope drawerState, SongSource snackbarHost, MutableState searchQuery, PlaybackControl lazyItems, LibraryRepository sheetState, MutableState titleState, MutableState subtitleState, MutableState scrollOffset, MutableState selectedTab, MutableState expandedState, MutableState focusRequester, MutableState keyboardState, MutableState pendingAction, MutableState refreshState, MutableState errorState, MutableState loadingState, MutableState emptyState, MutableState retryState, kotlin.jvm.functions.Function1 contentRenderer, MutableState visibilityState, MutableState tagState, UserPlaylistRepository layoutRequest) {
        this.dataSource = dataSource;
        this.scale = scale;
        this.navigator = navigator;
        this.appTheme = appTheme;
        this.scrollState = scrollState;
        this.mainViewModel = mainViewModel;
        // The MutableState argument is kept under the State-typed field, and LyricsScreen receives
        // it in that form.
        this.listState = listState;
        this.pagerState = pagerState;
        this.isLoggedIn = isLoggedIn;
        this.scrapeQueue = scrapeQueue;
        this.drawerState = drawerState;
        this.snackbarHost = snackbarHost;
        this.searchQuery = searchQuery;
        this.lazyItems = lazyItems;
        this.sheetState = sheetState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.scrollOffset = scrollOffset;
        this.selectedTab = selectedTab;
        this.expandedState = expandedState;
        this.focusRequester = focusRequester;
        this.keyboardState = keyboardState;
        this.pendingAction = pendingAction;
        this.refreshState = refreshState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.emptyState = emptyState;
        this.retryState = retryState;
        this.contentRenderer = contentRenderer;
        this.visibilityState = visibilityState;
        this.tagState = tagState;
        this.layoutRequest = layoutRequest;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = (Integer)object2;
        // The first argument is true unless the low two bits of changed equal exactly 2. For
        // example, 6 gives 6 & 3 = 2 and allows a skip, while 5 gives 1 and does not. Bit 0 of
        // changed is passed as the second argument.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Skipping leaves what this group emitted before in place without rebuilding the
            // scaffold.
            composer.skipToGroupEnd();
        } else {
            Modifier fillSize = LayoutModifiers.fillSizeSpec;
            long transparent = Color2.TRANSPARENT;
            WindowInsets insets = WindowInsetsKt.WindowInsets();
            // The integer keys of the two ComposableLambdas.create calls and the trailing flag
            // words are passed as written. The dataSource lambda fills the earlier lambda slot,
            // and the player sheet body fills the last one.
            Scaffolds.scaffold(fillSize, null, null, null, 0, null, 0, ComposableLambdas.create(-1265645843, new LambdaSwitch(this.dataSource, (byte)24), composer), null, transparent, insets, ComposableLambdas.create(-365606721, new PlayerSheetBody(new LyricsScreen(this.scale, this.navigator, this.appTheme, this.scrollState, this.mainViewModel, this.listState, this.pagerState, this.isLoggedIn, this.scrapeQueue, this.drawerState, this.snackbarHost, this.searchQuery, this.lazyItems, this.sheetState, this.titleState, this.subtitleState, this.scrollOffset, this.selectedTab, this.expandedState, this.focusRequester, this.keyboardState, this.pendingAction, this.refreshState, this.errorState, this.loadingState, this.emptyState, this.retryState, this.contentRenderer, this.visibilityState, this.tagState, this.layoutRequest), this.contentRenderer), composer), composer, 817889286, 382);
        }
        // Both paths return Unit, because the output goes through the composer.
        return Unit.INSTANCE;
    }
}
