package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.navigation.MainViewModel;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;

/**
 * The main screen's content (NavigationKt.MainScreen's Box, 37 captures in its constructor order). The body of the
 * first commit is not in the tree; this one draws MainDock.MainScreenBody: the navigation host with the tab pager
 * (NavigationKt.BottomDock), at the root the dock (the first commit's ArtistDetailContent: the compact dock, or the
 * mini player over the tab row), and the shared snackbar host.
 * The other captures (sheet, dialog and settings states) are kept for the parts of the body that are not in the tree.
 */
public final class MainScreenContent implements Function3 {
    public final Function1 onToggle;
    public final Function2 refreshAction;
    public final Function1 setSheetHandler;
    public final MutableState pendingAction;
    public final MutableState currentKey;
    public final MutableState dockState;
    public final MutableState favorites;
    public final boolean compact;
    public final TabItem currentTab;
    public final SheetSeed seed;
    public final MutableState dockExpanded;
    public final CoroutineScope sheetScope;
    public final Animatable sheetAnimation;
    public final MainViewModel mainViewModel;
    public final boolean sheetShown;
    public final MutableState playbackState;
    public final MutableState sheetVisible;
    public final MutableState sheetAnimJob;
    public final MutableState queueVisible;
    public final State compactProgress;
    public final MutableState searchState;
    public final MutableState dialogState;
    public final MutableState messageState;
    public final ArrayList tabItems;
    public final SnackbarHostState dockController;
    public final DockExpandHandler expandHandler;
    public final SnapshotStateList backStack;
    public final boolean initialSheetVisible;
    public final LibraryRepository settings;
    public final MutableState settingsOptions;
    public final MutableState sheetHandler;
    public final ScrapeViewModel scrapeViewModel;
    public final PagerState tabState;
    public final HostState hostState;
    public final MutableState pendingToggle;
    public final MutableState quality;
    public final UserPlaylistRepository accountRepository;

    public MainScreenContent(Function1 onToggle, Function2 refreshAction, Function1 setSheetHandler, MutableState pendingAction, MutableState currentKey, MutableState dockState, MutableState favorites, boolean compact, TabItem currentTab, SheetSeed seed, MutableState dockExpanded, CoroutineScope sheetScope, Animatable sheetAnimation, MainViewModel mainViewModel, boolean sheetShown, MutableState playbackState, MutableState sheetVisible, MutableState sheetAnimJob, MutableState queueVisible, State compactProgress, MutableState searchState, MutableState dialogState, MutableState messageState, ArrayList tabItems, SnackbarHostState dockController, DockExpandHandler expandHandler, SnapshotStateList backStack, boolean initialSheetVisible, LibraryRepository settings, MutableState settingsOptions, MutableState sheetHandler, ScrapeViewModel scrapeViewModel, PagerState tabState, HostState hostState, MutableState pendingToggle, MutableState quality, UserPlaylistRepository accountRepository) {
        this.onToggle = onToggle;
        this.refreshAction = refreshAction;
        this.setSheetHandler = setSheetHandler;
        this.pendingAction = pendingAction;
        this.currentKey = currentKey;
        this.dockState = dockState;
        this.favorites = favorites;
        this.compact = compact;
        this.currentTab = currentTab;
        this.seed = seed;
        this.dockExpanded = dockExpanded;
        this.sheetScope = sheetScope;
        this.sheetAnimation = sheetAnimation;
        this.mainViewModel = mainViewModel;
        this.sheetShown = sheetShown;
        this.playbackState = playbackState;
        this.sheetVisible = sheetVisible;
        this.sheetAnimJob = sheetAnimJob;
        this.queueVisible = queueVisible;
        this.compactProgress = compactProgress;
        this.searchState = searchState;
        this.dialogState = dialogState;
        this.messageState = messageState;
        this.tabItems = tabItems;
        this.dockController = dockController;
        this.expandHandler = expandHandler;
        this.backStack = backStack;
        this.initialSheetVisible = initialSheetVisible;
        this.settings = settings;
        this.settingsOptions = settingsOptions;
        this.sheetHandler = sheetHandler;
        this.scrapeViewModel = scrapeViewModel;
        this.tabState = tabState;
        this.hostState = hostState;
        this.pendingToggle = pendingToggle;
        this.quality = quality;
        this.accountRepository = accountRepository;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The box scope is not read, so only the force bit and the "unchanged" pattern of its slot decide.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The main content reads the favourites and their toggle as the sheet does (NavigationKt provides them to
            // the sheet only): without them the tabs read LocalFavorites' empty default and the Mine count stayed 0.
            // The same for the song sheet's add-to-playlist handler.
            Function2 body = (Function2<Composer, Integer, Unit>) (inner, innerChanged) -> {
                if (inner.shouldExecute((innerChanged & 3) != 2, innerChanged & 1)) {
                    // While the player sheet is shown it covers the screen: the page, the mini player and the tab bar
                    // are not composed under it (they come back once the sheet has closed).
                    inner.startReplaceGroup(-1839216508);
                    if (!this.sheetShown) {
                        MainDock.MainScreenBody(this.backStack, this.scrapeViewModel, this.tabState, this.hostState, this.tabItems,
                                this.seed, this.mainViewModel, this.sheetAnimation, this.sheetScope, this.sheetVisible,
                                this.sheetAnimJob, this.dockController, this.currentTab, this.compact, this.sheetShown,
                                this.playbackState, this.compactProgress, this.expandHandler, this.dockState, this.searchState,
                                this.dialogState, this.messageState, this.pendingAction, inner, 0, 0, 0);
                    }
                    inner.endReplaceGroup();
                    // The song sheet's 添加到歌单 hands its song to setSheetHandler; the picker shows while one is
                    // held (the first commit's picker body is not in the tree).
                    PlaylistDialogs.SheetPicker(this.sheetHandler, inner, 0);
                    // The song menu's 下载 (onToggle, StatefulLambda 21) holds its song in pendingToggle while
                    // 下载前选择音质 is on: the quality / save-location pick shows.
                    DownloadPickSheet.Sheet(this.pendingToggle, this.settings, inner, 0);
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{
                    AppLocals.LocalFavorites.provides((FavoriteChecker) this.favorites.getValue()),
                    AppLocals.LocalRefreshAction.provides(this.refreshAction),
                    ExtraLocals.LocalSheetHandler.provides(this.setSheetHandler)},
                    (Function2) ComposableLambdas.rememberLambda(-1839216507, body, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
