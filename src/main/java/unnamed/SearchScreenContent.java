/*
 * Draws the online search screen as a composable content lambda that receives padding values, a
 * Composer and change flags. It emits one column holding, in order, a search input row, an
 * optional sort-options sheet, a row of scope tabs with an optional sort label, an optional notice
 * banner and one content area. Nearly every decision reads the SearchState held in filterState,
 * which is read again at each use. Click handlers are remembered and rebuilt only when viewModel
 * (and, for sort options, filterState) is a different instance. Every node and replace group
 * opened here is closed again in nesting order, as the composer's slot table requires.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.LazyListState;

public final class SearchScreenContent implements Function3 {
    public final OnlineSearchViewModel viewModel;
    public final MutableState expandedState;
    public final MutableState filterState;
    public final MutableState historyState;
    public final top.yukonga.miuix.kmp.theme.Colors palette;
    public final MutableState pendingState;
    public final MutableState queryState;
    public final LazyListState resultsState;
    public final MutableState sheetVisibleState;
    public final Function1 onSearch;
    public final Function1 onSelect;

    public SearchScreenContent(OnlineSearchViewModel viewModel, MutableState filterState, top.yukonga.miuix.kmp.theme.Colors palette, MutableState historyState, LazyListState resultsState, Function1 onSearch, Function1 onSelect, MutableState queryState, MutableState pendingState, MutableState expandedState, MutableState sheetVisibleState) {
        this.viewModel = viewModel;
        this.filterState = filterState;
        this.palette = palette;
        this.historyState = historyState;
        this.resultsState = resultsState;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.queryState = queryState;
        this.pendingState = pendingState;
        this.expandedState = expandedState;
        this.sheetVisibleState = sheetVisibleState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the flag bits under mask 6 carry nothing about padding, the composer is asked, and
        // 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // When the flags allow skipping, the body is not run and skipToGroupEnd keeps the earlier
        // output.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // outer column
            Modifier columnModifier = Paddings.padding(Sizes.fillMaxSize, padding);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), Alignments.start, composer, 0);
            // The 64-bit composite key is folded to an int hash for the node.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Node emission pattern repeated below: start a reusable node, create it with the
            // shared layout factory when inserting or else reuse it, then set measure policy,
            // composition locals, key hash and modifier. This column stays open until the final
            // endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, columnLocals);
            Integer columnKey = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, columnKey);
            Updater.flush(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, columnMaterialized);

            // search bar row
            Modifier base = Modifier.Companion;
            // The input row spans the full width with 16 horizontal and 8 vertical padding.
            Modifier barModifier = Paddings.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0f), 16.0f, 8.0f);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy barPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int barKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ModifierMaterializer.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, barPolicy);
            Updater.set(setLocals, composer, barLocals);
            CompositeKeys.setKeyHash(barKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, barMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 lets the input take all free width in the row.
            Modifier barWeight = RowWeights.weight(rowScope, 1.0f);
            ComposableLambda barContent = ComposableLambdas.composableLambda(-1139936279, new SearchBarContent(this.viewModel, this.filterState, (byte) 0), composer);
            // Remembered with no key, so the callback is created once for this slot and kept
            // across recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new StaticCallback((byte) 14);
                composer.updateRememberedValue(remembered);
            }
            SearchParts.inputBar(barContent, (Function1) remembered, barWeight, 0L, composer, 1597494);
            composer.endNode();

            // sort sheet
            Object sheetRemembered = composer.rememberedValue();
            if (sheetRemembered == empty) {
                sheetRemembered = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(sheetRemembered);
            }
            MutableState sheetState = (MutableState) sheetRemembered;
            // Each branch opens a replace group with its own key, even an empty one, so later
            // slots line up whether or not the sheet is shown.
            if ((Boolean) sheetState.getValue()) {
                composer.startReplaceGroup(-1233182471);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissRemembered == empty) {
                    dismissRemembered = new StateSetter(sheetState, (byte) 18);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                // The current-marker suffix goes on exactly one option: the relevance label when
                // preferOriginal is true, the platform-default label when it is false.
                boolean preferOriginal = ((SearchState) this.filterState.getValue()).preferOriginal;
                String current = "（当前）";
                String relevanceLabel = "相关性 · 原唱优先".concat(preferOriginal ? "（当前）" : "");
                // Both option handlers are rebuilt when filterState or viewModel changes; they
                // share viewModel, filterState and sheetState and differ only in the trailing
                // byte.
                boolean relevanceChanged = composer.changed(this.filterState) | composer.changedInstance(this.viewModel);
                Object relevanceClick = composer.rememberedValue();
                if (relevanceChanged || relevanceClick == empty) {
                    relevanceClick = new SortOptionClick(this.viewModel, this.filterState, sheetState, (byte) 0);
                    composer.updateRememberedValue(relevanceClick);
                }
                SheetOption relevanceOption = new SheetOption(relevanceLabel, false, (Function0) relevanceClick);
                String platformLabel = "平台默认".concat(((SearchState) this.filterState.getValue()).preferOriginal ? "" : current);
                boolean platformChanged = composer.changed(this.filterState) | composer.changedInstance(this.viewModel);
                Object platformClick = composer.rememberedValue();
                if (platformChanged || platformClick == empty) {
                    platformClick = new SortOptionClick(this.viewModel, this.filterState, sheetState, (byte) 1);
                    composer.updateRememberedValue(platformClick);
                }
                // The sheet gets the remembered dismiss handler and a two-item list with the
                // relevance option first.
                SearchParts.showOptions(true, onDismiss, "搜索结果排序", CollectionUtil.listOfArgs(relevanceOption, new SheetOption(platformLabel, false, (Function0) platformClick)), null, false, composer, 438, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(426675637);
                composer.endReplaceGroup();
            }

            // tab row
            Modifier tabsModifier = Paddings.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0f), 16.0f, 6.0f);
            // Tabs sit 8 apart and are centred vertically.
            MeasurePolicy tabsPolicy = RowLayout.measurePolicy(Spacings.spacedBy(8.0f), centerVertically, composer, 54);
            int tabsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap tabsLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabsMaterialized = ModifierMaterializer.materialize(composer, tabsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, tabsPolicy);
            Updater.set(setLocals, composer, tabsLocals);
            CompositeKeys.setKeyHash(tabsKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, tabsMaterialized);
            // The first tab is selected for scope ALL, the second for ALBUMS and the third for
            // ARTISTS; each handler is keyed on the viewModel instance only.
            MediaScope currentTab = ((SearchState) this.filterState.getValue()).tab;
            MediaScope allTab = MediaScope.ALL;
            boolean songsSelected = currentTab == allTab;
            boolean songsChanged = composer.changedInstance(this.viewModel);
            Object songsClick = composer.rememberedValue();
            if (songsChanged || songsClick == empty) {
                songsClick = new ViewModelClick(this.viewModel, (byte) 0);
                composer.updateRememberedValue(songsClick);
            }
            SearchParts.renderTitleLabel("歌曲", songsSelected, (Function0) songsClick, composer, 6);
            boolean albumsSelected = ((SearchState) this.filterState.getValue()).tab == MediaScope.ALBUMS;
            boolean albumsChanged = composer.changedInstance(this.viewModel);
            Object albumsClick = composer.rememberedValue();
            if (albumsChanged || albumsClick == empty) {
                albumsClick = new ViewModelClick(this.viewModel, (byte) 1);
                composer.updateRememberedValue(albumsClick);
            }
            SearchParts.renderTitleLabel("专辑", albumsSelected, (Function0) albumsClick, composer, 6);
            boolean artistsSelected = ((SearchState) this.filterState.getValue()).tab == MediaScope.ARTISTS;
            boolean artistsChanged = composer.changedInstance(this.viewModel);
            Object artistsClick = composer.rememberedValue();
            if (artistsChanged || artistsClick == empty) {
                artistsClick = new ViewModelClick(this.viewModel, (byte) 2);
                composer.updateRememberedValue(artistsClick);
            }
            SearchParts.renderTitleLabel("歌手", artistsSelected, (Function0) artistsClick, composer, 6);
            // A weighted spacer pushes whatever follows to the end of the row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(RowWeights.weight(rowScope, 1.0f), composer, 0);
            // The sort label appears only on the ALL scope after a search has run. Its active look
            // follows preferOriginal, and its handler acts on the same sheetState that gates the
            // sheet above.
            if (((SearchState) this.filterState.getValue()).tab == allTab && ((SearchState) this.filterState.getValue()).hasSearched) {
                composer.startReplaceGroup(-1830579583);
                boolean sortActive = ((SearchState) this.filterState.getValue()).preferOriginal;
                Object sortClick = composer.rememberedValue();
                if (sortClick == empty) {
                    sortClick = new StateSetter(sheetState, (byte) 19);
                    composer.updateRememberedValue(sortClick);
                }
                PlayerComposeUtils.TextLabel((Function0) sortClick, "排序", null, false, sortActive, false, composer, 54, 92);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1830472912);
                composer.endReplaceGroup();
            }
            composer.endNode();

            // notice banner
            String notice = ((SearchState) this.filterState.getValue()).notice;
            top.yukonga.miuix.kmp.theme.Colors colorPalette = this.palette;
            if (notice == null) {
                composer.startReplaceGroup(427696590);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(427696591);
                // The banner background uses the palette's surface-container colour, clipped to a
                // 12 rounded shape after the width and outer padding are applied.
                Modifier noticeBackground = Backgrounds.background(Objects2.clipToShape(Paddings.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0f), 16.0f, 6.0f), RoundedShapes.rounded(12.0f)), Unbox.color(colorPalette.surfaceContainerState.getValue()), Shapes.rectangle);
                boolean noticeChanged = composer.changedInstance(this.viewModel);
                Object noticeClick = composer.rememberedValue();
                if (noticeChanged || noticeClick == empty) {
                    noticeClick = new ViewModelClick(this.viewModel, (byte) 3);
                    composer.updateRememberedValue(noticeClick);
                }
                // The whole banner is one clickable with a handler bound to viewModel; the inner
                // padding lies inside the clickable area.
                Modifier noticeModifier = Paddings.paddingSymmetric(Clickables.clickable(noticeBackground, false, null, null, null, (Function0) noticeClick, 15), 14.0f, 10.0f);
                MeasurePolicy noticePolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                int noticeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap noticeLocals = composer.getCurrentCompositionLocalMap();
                Modifier noticeMaterialized = ModifierMaterializer.materialize(composer, noticeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, noticePolicy);
                Updater.set(setLocals, composer, noticeLocals);
                CompositeKeys.setKeyHash(noticeKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, noticeMaterialized);
                ImageVector infoIcon = AppIcons.infoIcon;
                long infoTint = colorPalette.getOnSurface();
                fd2.a(infoIcon, null, Sizes.size(base, 16.0f), infoTint, composer, 432, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(Sizes.width(base, 8.0f), composer, 0);
                long noticeTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                long noticeTextColor = colorPalette.getOnSurface();
                // The notice text takes weight 1, so the icons at either end keep their fixed
                // sizes.
                hf3.a(notice, RowWeights.weight(rowScope, 1.0f), noticeTextColor, noticeTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 3072, 0, 4194288);
                ImageVector closeIcon = PlaceholderIcons.getCloseIcon();
                long closeTint = colorPalette.getOnSurface();
                fd2.a(closeIcon, "关闭提示", Sizes.size(base, 15.0f), closeTint, composer, 432, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }

            // content: updating hint, history or results
            if (!StringsKt.isBlank(((SearchState) this.filterState.getValue()).query) && !Objects2.equalsSafe(StringsKt.trim(((SearchState) this.filterState.getValue()).query).toString(), ((SearchState) this.filterState.getValue()).lastQuery)) {
                composer.startReplaceGroup(429146585);
                Modifier updatingModifier = Sizes.fillMaxWidth(Modifier.Companion, 1.0f);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer, updatingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, boxLocals);
                CompositeKeys.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, boxMaterialized);
                hf3.a("正在更新搜索…", null, colorPalette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 6, 0, 4194298);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (!((SearchState) this.filterState.getValue()).hasSearched) {
                composer.startReplaceGroup(429399669);
                List history = (List) this.historyState.getValue();
                boolean searchChanged = composer.changedInstance(this.viewModel);
                Object searchHistory = composer.rememberedValue();
                if (searchChanged || searchHistory == empty) {
                    // These function references to the viewModel's history methods are rebuilt
                    // only when the viewModel instance changes, so the section gets stable
                    // callbacks.
                    searchHistory = new ViewModelActionFunction(1, this.viewModel, OnlineSearchViewModel.class, "searchHistory", "searchHistory(Ljava/lang/String;)V", 0, (byte) 4);
                    composer.updateRememberedValue(searchHistory);
                }
                Function1 onHistoryClick = (Function1) (FunctionReference) searchHistory;
                boolean removeChanged = composer.changedInstance(this.viewModel);
                Object removeHistory = composer.rememberedValue();
                if (removeChanged || removeHistory == empty) {
                    removeHistory = new ViewModelActionFunction(1, this.viewModel, OnlineSearchViewModel.class, "removeHistory", "removeHistory(Ljava/lang/String;)V", 0, (byte) 5);
                    composer.updateRememberedValue(removeHistory);
                }
                Function1 onHistoryRemove = (Function1) (FunctionReference) removeHistory;
                boolean clearChanged = composer.changedInstance(this.viewModel);
                Object clearHistory = composer.rememberedValue();
                if (clearChanged || clearHistory == empty) {
                    clearHistory = new ViewModelAction2(0, this.viewModel, OnlineSearchViewModel.class, "clearHistory", "clearHistory()V", 0, (byte) 20);
                    composer.updateRememberedValue(clearHistory);
                }
                MusicUtils.SearchHistorySection(history, onHistoryClick, onHistoryRemove, (Function0) (FunctionReference) clearHistory, Modifier.Companion, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Otherwise results sit inside a pull-to-refresh box that calls the viewModel's
                // refresh; the list content receives resultsState, both callbacks and the
                // remaining states.
                composer.startReplaceGroup(429807350);
                boolean refreshChanged = composer.changedInstance(this.viewModel);
                Object refresh = composer.rememberedValue();
                if (refreshChanged || refresh == empty) {
                    refresh = new ViewModelActionFunction(1, this.viewModel, OnlineSearchViewModel.class, "refresh", "refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 3);
                    composer.updateRememberedValue(refresh);
                }
                PullRefresh.Box((Function1) (FunctionReference) refresh, null, (Function2) ComposableLambdas.composableLambda(1643972293, new SearchAndSyncContent(this.resultsState, this.onSearch, this.onSelect, this.viewModel, this.queryState, this.filterState, colorPalette, this.pendingState, this.expandedState, this.sheetVisibleState), composer), composer, 384, 2);
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
