/*
 * Composable body for two screens, selected by mode. Both modes share one set of fields, which
 * hold different types in each mode. Mode 0 lays out online search results in a LazyColumn and
 * remembers a SearchResultItems builder that is rebuilt only when a watched input changes. Mode 1
 * builds the settings page: a header and a summary banner for playback, the download settings
 * panel, a header and a banner for data sync, an action row, and an about and feedback section.
 * Each constructor fixes the mode, and with it the type every field must hold, because invoke
 * casts by mode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.alvetra.player.settings.SettingsViewModel;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SearchAndSyncContent implements kotlin.jvm.functions.Function2 {
    public final byte mode;
    /**
     * Holds the result list's LazyListState in mode 0, and the Function0 passed to the action row
     * in mode 1.
     */
    public final Object primary;
    public final Object firstHandler;
    public final Object secondHandler;
    public final ViewModel viewModel;
    /**
     * Holds a State in mode 0 and a CoroutineScope in mode 1. A mismatch with the mode throws
     * ClassCastException in invoke.
     */
    public final Object scope;
    /**
     * Holds the color scheme in mode 0 and the settings store in mode 1.
     */
    public final Object config;
    public final State firstState;
    public final State secondState;
    public final State thirdState;
    /**
     * Holds the expanded-result state in mode 0, and the Function0 given to the data-sync banner
     * in mode 1.
     */
    public final Object trailing;

    /**
     * Builds mode 1. The three MutableStates become the first, second and third states that are
     * later handed to the playback banner's content.
     */
    public SearchAndSyncContent(Function0 clock, ArtworkCoordinator artworkCoordinator, PlaybackActions playbackActions, SettingsViewModel settingsViewModel, CoroutineScope coroutineScope, SettingsStore preferenceKeys, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 clock2) {
        this.mode = (byte) 1;
        this.primary = clock;
        this.firstHandler = artworkCoordinator;
        this.secondHandler = playbackActions;
        this.viewModel = settingsViewModel;
        this.scope = coroutineScope;
        this.config = preferenceKeys;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.trailing = clock2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // The composer's empty marker. A remembered slot equal to it has never been filled, so the
        // cached value must be created.
        Object dragModes = Composer.Companion.getEmpty();
        switch (mode) {
            case 0:
                LazyListState source = (LazyListState) this.primary;
                Function1 function2 = (Function1) this.firstHandler;
                Function1 function22 = (Function1) this.secondHandler;
                OnlineSearchViewModel vm = (OnlineSearchViewModel) this.viewModel;
                top.yukonga.miuix.kmp.theme.Colors cs = (top.yukonga.miuix.kmp.theme.Colors) this.config;
                // In mode 0 the scope field holds a State rather than a CoroutineScope.
                State onClearSearchResults = (State) this.scope;
                MutableState expandedResultId = (MutableState) this.trailing;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                boolean shouldRender = (intValue & 3) != 2;
                if (composer.shouldExecute(shouldRender, intValue & 1)) {
                    Modifier fillSpec = LayoutModifiers.fillSizeSpec;
                    float value = Dimens.compactPadding;
                    // The third padding value is the Dp supplied through MotionSpecs.defaultSpring
                    // plus 16, so a supplied 24 gives 40. It therefore follows that composition
                    // local.
                    PaddingValues modifierOrEmpty = BundleCopier.padding(12.0f, 12.0f, ((Dp) composer.consume(MotionSpecs.defaultSpring)).getValue() + 16.0f, 2);
                    Arrangement.Vertical config = Spacings.spacedBy(2.0f);
                    State onQueryChange = this.firstState;
                    boolean changedInvalidate = composer.changed(onQueryChange);
                    State onEntryDrafting = this.secondState;
                    boolean changedInvalidate2 = changedInvalidate | composer.changed(onEntryDrafting) | composer.changed(cs) | composer.changed(function2) | composer.changed(function22);
                    State onResultsUpdate = this.thirdState;
                    // Each input of SearchResultItems is tested with changed, and the view model
                    // with changedInstance. The results are ORed together, so a change in any one
                    // of them forces a rebuild.
                    boolean changedInvalidate3 = changedInvalidate2 | composer.changed(onResultsUpdate) | composer.changed(onClearSearchResults) | composer.changedInstance(vm);
                    Object cached = composer.rememberedValue();
                    // The builder is created on first composition, when the slot is still empty,
                    // or after any watched input has changed. Otherwise the remembered instance is
                    // reused, and LazyColumn receives the same content lambda.
                    if (changedInvalidate3 || cached == dragModes) {
                        cached = new SearchResultItems(onQueryChange, onEntryDrafting, cs, function2, function22, onResultsUpdate, vm, onClearSearchResults, expandedResultId);
                        composer.updateRememberedValue(cached);
                    }
                    LazyDslKt.LazyColumn(fillSpec, source, modifierOrEmpty, false, config, null, null, false, null, (Function1) cached, composer, 6, 488);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Function0 overallProgress = (Function0) this.primary;
                ArtworkCoordinator artworkCoordinator = (ArtworkCoordinator) this.firstHandler;
                PlaybackActions playbackActions = (PlaybackActions) this.secondHandler;
                SettingsViewModel vm2 = (SettingsViewModel) this.viewModel;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                SettingsStore prefs = (SettingsStore) this.config;
                Function0 showLargePlayer = (Function0) this.trailing;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    UiBlocks.header("\u64ad\u653e", composer2, 6);
                    // The playback banner's content is a mode 9 HomeScreenContent2 that holds the
                    // scope, the settings store and all three states.
                    ProfileNavUtils.SummaryBanner(BundleCopier.paddingSymmetric(Modifier.Companion, 12.0f, 0.0f, 2), ComposableLambdaHelper.composableLambda(-561725935, new HomeScreenContent2(coroutineScope, prefs, this.firstState, this.secondState, this.thirdState, (byte) 9), composer2), composer2, 24582, 14);
                    AppHelpersKt.DownloadSettingsPanel(composer2, 0);
                    UiBlocks.header("\u6570\u636e\u540c\u6b65", composer2, 6);
                    // The data-sync banner's content is a mode 3 ComposableContent2 that wraps the
                    // trailing Function0.
                    ProfileNavUtils.SummaryBanner(BundleCopier.paddingSymmetric(Modifier.Companion, 12.0f, 0.0f, 2), ComposableLambdaHelper.composableLambda(868404552, new ComposableContent2(showLargePlayer, (byte) 3), composer2), composer2, 24582, 14);
                    SettingsRows.ActionRow(overallProgress, composer2, 0);
                    // A null coordinator throws NullPointerException here, before any part of the
                    // section below runs.
                    artworkCoordinator.getClass();
                    Composer composer3 = composer2;
                    Function1 onImportCovers = (Function1) playbackActions.importCovers;
                    Function1 onImportLyrics = (Function1) playbackActions.importLyrics;
                    Object cached2 = composer3.rememberedValue();
                    // The export task takes no inputs, so it is created once on first composition
                    // and reused after that.
                    if (cached2 == dragModes) {
                        cached2 = new BackgroundTaskContinuation(2, null, (byte) 14);
                        composer3.updateRememberedValue(cached2);
                    }
                    kotlin.jvm.functions.Function2 onExportM3u = (kotlin.jvm.functions.Function2) cached2;
                    boolean changedInvalidate4 = composer3.changedInstance(vm2);
                    Object cached3 = composer3.rememberedValue();
                    // The view-model task is rebuilt whenever a different SettingsViewModel
                    // instance arrives, so it always holds the current view model.
                    if (changedInvalidate4 || cached3 == dragModes) {
                        cached3 = new SettingsActionTask(vm2, null, (byte) 7);
                        composer3.updateRememberedValue(cached3);
                    }
                    // The import handlers come straight from PlaybackActions as Function1 casts.
                    // The remembered export task and the view-model task fill the remaining two
                    // handlers.
                    MusicUtils.AboutFeedbackSection(onImportCovers, onImportLyrics, onExportM3u, (Function1) cached3, false, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Builds mode 0. The arguments do not map to the fields in order: clearState is stored in
     * scope and colorScheme in config.
     */
    public SearchAndSyncContent(LazyListState suspendSource, Function1 function2, Function1 function22, OnlineSearchViewModel onlineSearchViewModel, State queryState, State draftState, top.yukonga.miuix.kmp.theme.Colors colorScheme, State resultsState, State clearState, MutableState mutableState) {
        this.mode = (byte) 0;
        this.primary = suspendSource;
        this.firstHandler = function2;
        this.secondHandler = function22;
        this.viewModel = onlineSearchViewModel;
        this.firstState = queryState;
        this.secondState = draftState;
        this.config = colorScheme;
        this.thirdState = resultsState;
        this.scope = clearState;
        this.trailing = mutableState;
    }
}
