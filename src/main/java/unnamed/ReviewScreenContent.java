/*
 * Renders one of five Compose bodies for the scrape review and chart screens. Case 0 is a padded
 * box that switches on the review state, cases 1 and 2 are pull-to-refresh containers, case 3 is
 * the keyword chips of a flow row, and the default case is the search-term header column. The six
 * Object fields carry each body's captured values and are cast back to the types that body
 * expects, so caseIndex must be paired with matching objects. invoke receives a padding or scope
 * value, the Composer and the changed bits, and returns Unit, or null in one fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

/**
 * Composable content bodies for the scrape review and chart screens; caseIndex selects the body.
 */
public final class ReviewScreenContent implements ThreeArgFunction {
    /**
     * Values 0 to 3 pick the numbered branches. Every other value, including the 4 set by the
     * typed constructor, runs the default body.
     */
    public final byte caseIndex;
    /**
     * The meaning of each field depends on the branch. In case 1, viewModel is a
     * ChartDetailViewModel, state a MutableState of LoadState and callback a List. In case 3,
     * viewModel holds the keyword list.
     */
    public final Object viewModel;
    public final Object state;
    public final Object context;
    public final Object callback;
    public final Object argument;
    public final Object extra;

    /**
     * Builds the instance for the default body. caseIndex is fixed at 4, and each argument lands
     * in the field that body casts it back from, for example the ReviewSelection in state and the
     * Boolean toggle state in extra.
     */
    public ReviewScreenContent(
        ReviewSelection state,
        top.yukonga.miuix.kmp.theme.Colors context,
        SearchInput callback,
        ScrapeReviewViewModel viewModel,
        MutableState extra,
        State argument
    ) {
        this.caseIndex = 4;
        this.state = state;
        this.context = context;
        this.callback = callback;
        this.viewModel = viewModel;
        this.extra = extra;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Built before the switch so every branch can reuse them. empty is the Composer sentinel
        // that rememberedValue returns while a slot holds nothing yet, and it drives each remember
        // check below.
        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (caseIndex) {
            case 0: {
                ScrapeReviewViewModel viewModel0 = (ScrapeReviewViewModel) viewModel;
                Function0 state0 = (Function0) state;
                Function0 context0 = (Function0) context;
                Function2 callback0 = (Function2) callback;
                State argument0 = (State) argument;
                State extra0 = (State) extra;

                // arg1 is the PaddingValues passed in, arg2 the Composer, and arg3 the changed
                // bitmask for this call.
                PaddingValues padding = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // getClass throws NullPointerException for a null padding before any composition
                // work starts.
                padding.getClass();
                // Bits 1–2 describe the padding argument. When both are 0 its state is unknown, so
                // composer.changed decides: 4 marks it different and 2 the same. Example: changed
                // 0 with equal padding becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The first argument is false only when the padding bits equal 2 and bit 16 is
                // set. For example, changed 18 gives 18 & 19 = 18. When shouldExecute returns
                // false, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Opens a box node on the padded fillSizeSpec modifier. The node must be
                    // opened with startReusableNode, then created or reused depending on
                    // getInserting, then given its policy, locals, key hash and modifier, and
                    // finally closed by endNode after the state dispatch.
                    Modifier modifier2 = Paddings.padding(LayoutModifiers.fillSizeSpec, padding);
                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.BOX_DEFAULT, false);
                    int hashCompound = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localState = composer.getCurrentCompositionLocalMap();
                    Modifier layoutModifier = LayoutUtils.materialize(composer, modifier2);
                    ComposerTools.tools.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localState);
                    ComposerSlots.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCompound);
                    ComposerSlots.update(composer);
                    ComposerSlots.set(ComposeUiNode.Companion.getSetModifier(), composer, layoutModifier);

                    // The state is read on each run. Each subtype has its own replace-group key,
                    // so moving between states replaces the previous branch's slots instead of
                    // reusing them.
                    ReviewState reviewState = (ReviewState) argument0.getValue();
                    if (reviewState instanceof ReviewLoading) {
                        composer.startReplaceGroup(542674485);
                        // A null mSong passes a null title to SearchStatus.
                        SongScanItem track = viewModel0.mSong;
                        ScrapeUtilsKt.SearchStatus(track != null ? track.title : null, composer, 0);
                        composer.endReplaceGroup();
                    } else if (reviewState instanceof ReviewSelection) {
                        composer.startReplaceGroup(542677480);
                        ScrapeUtilsKt.MetadataSection((ReviewSelection) reviewState, (SearchInput) extra0.getValue(), viewModel0, composer, 512);
                        composer.endReplaceGroup();
                    } else if (reviewState instanceof ReviewMessage) {
                        composer.startReplaceGroup(542683023);
                        ScrapeUtilsKt.KeywordSection(((ReviewMessage) reviewState).text, (SearchInput) extra0.getValue(), viewModel0, composer, 512);
                        composer.endReplaceGroup();
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(reviewState, ReviewApplying.INSTANCE)) {
                        composer.startReplaceGroup(542688631);
                        ScrapeUtilsKt.WriteBackProgress(composer, 0);
                        composer.endReplaceGroup();
                    } else if (reviewState instanceof ReviewApplied) {
                        composer.startReplaceGroup(542690919);
                        ReviewApplied resultState = (ReviewApplied) reviewState;
                        String title = resultState.title;
                        String message = resultState.message;
                        // Each lambda is rebuilt only when one of its inputs reports a change or
                        // its slot is still empty, so ResultHeader otherwise receives the same
                        // instances across recompositions.
                        boolean callbacksChanged = composer.changed(state0) | composer.changed(context0);
                        Object rememberedValue = composer.rememberedValue();
                        if (callbacksChanged || rememberedValue == empty) {
                            rememberedValue = new ParallelJob(state0, context0, (byte) 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 combinedAction = (Function0) rememberedValue;
                        // changedInstance compares the view model by identity, while callback0
                        // goes through changed.
                        boolean actionChanged = composer.changed(callback0) | composer.changedInstance(viewModel0);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (actionChanged || rememberedValue2 == empty) {
                            rememberedValue2 = new SwitchingLambda(callback0, viewModel0, (byte) 5);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ScrapeUtilsKt.ResultHeader(title, message, combinedAction, (Function1) rememberedValue2, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Any other state type closes an empty group, calls NoWhenBranch.fail and
                        // returns null instead of Unit.
                        composer.startReplaceGroup(542673135);
                        composer.endReplaceGroup();
                        NoWhenBranch.fail();
                        return null;
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ChartDetailViewModel viewModel0 = (ChartDetailViewModel) viewModel;
                State state0 = (MutableState) state;
                LazyListState context0 = (LazyListState) context;
                List callback0 = (List) callback;
                top.yukonga.miuix.kmp.theme.Colors argument0 = (top.yukonga.miuix.kmp.theme.Colors) argument;
                String extra0 = (String) extra;

                PaddingValues padding = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Busy while either flag is set. For example, loading false and refreshing
                    // true still passes true to PullToRefreshBox.
                    boolean isBusy = ((LoadState) state0.getValue()).loading || ((LoadState) state0.getValue()).refreshing;
                    boolean viewModelChanged = composer.changedInstance(viewModel0);
                    Object rememberedValue = composer.rememberedValue();
                    // The function reference to ChartDetailViewModel.refresh is rebuilt only when
                    // a different view model instance arrives, so the refresh callback keeps its
                    // identity across recompositions.
                    if (viewModelChanged || rememberedValue == empty) {
                        ViewModelAction2 viewModelAction2 = new ViewModelAction2(0, viewModel0, ChartDetailViewModel.class, "refresh", "refresh()V", 0, (byte) 3);
                        composer.updateRememberedValue(viewModelAction2);
                        rememberedValue = viewModelAction2;
                    }
                    // The padding goes on the box modifier. The content is a composable lambda
                    // under a fixed key that hands the list state, view model, list, colours,
                    // string and load state to ChartLambda.
                    PullToRefreshKt.PullToRefreshBox(isBusy, (Function0) (KFunction) rememberedValue, Paddings.padding(emptyModifier, padding), null, null, null,
                            (Function3) ComposableLambdaHelper.composableLambda(303314863, new ChartLambda(context0, viewModel0, callback0, argument0, extra0, state0, (byte) 0), composer),
                            composer, 1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RefreshableViewModel viewModel0 = (RefreshableViewModel) viewModel;
                Map state0 = (Map) state;
                CoroutineScope context0 = (CoroutineScope) context;
                SongSource callback0 = (SongSource) callback;
                MutableState argument0 = (MutableState) argument;
                PlaybackControl extra0 = (PlaybackControl) extra;

                PaddingValues padding = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    boolean viewModelChanged = composer.changedInstance(viewModel0);
                    Object rememberedValue = composer.rememberedValue();
                    if (viewModelChanged || rememberedValue == empty) {
                        // This follows the same remember pattern as case 1, but the reference
                        // targets the suspend refresh that takes a Continuation, so it has arity 1
                        // and is passed to PullRefresh.Box as a Function1.
                        rememberedValue = new DispatchingContinuation(1, viewModel0, RefreshableViewModel.class, "refresh", "refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // SourceScreenContent receives the map, scope, source, mutable state and
                    // playback control captured in this instance.
                    PullRefresh.Box((Function1) (KFunction) rememberedValue, Paddings.padding(emptyModifier, padding),
                            (Function2) ComposableLambdaHelper.composableLambda(1006013434, new SourceScreenContent(state0, context0, callback0, argument0, extra0, (byte) 0), composer),
                            composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Here state0 and context0 are Boolean states. context0 switches each chip between
                // clicking the word and showing a delete button.
                Iterable keywords0 = (List) viewModel;
                State state0 = (MutableState) state;
                State context0 = (MutableState) context;
                top.yukonga.miuix.kmp.theme.Colors callback0 = (top.yukonga.miuix.kmp.theme.Colors) callback;
                Function1 argument0 = (Function1) argument;
                Function1 extra0 = (Function1) extra;

                // Slip mended: the FlowRow's content scope (MusicUtils.SearchHistorySection) was cast to LazyItemScope; it is not read.
                androidx.compose.foundation.layout.FlowRowScope itemScope = (androidx.compose.foundation.layout.FlowRowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // The scope is only null-checked and is not otherwise used.
                itemScope.getClass();
                // No argument bits are computed here. The first argument is false only when bit 16
                // is set and bit 0 is clear; for example, changed 16 gives 16 & 17 = 16.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Only the first 8 keywords are shown unless either flag is set
                    Iterable visibleKeywords = !((Boolean) state0.getValue()).booleanValue()
                            && !((Boolean) context0.getValue()).booleanValue()
                            ? CollectionsKt.take(keywords0, 8) : keywords0;
                    // Example: with 12 keywords and both flags false, 8 row nodes are emitted.
                    // Setting context0 emits all 12, each with a delete button.
                    for (Object item : visibleKeywords) {
                        String word0 = (String) item;
                        // Each chip is its own row node. Its width goes through
                        // widthInWithDefaults with 260 as the upper bound, and it is clipped to
                        // rounded corners of 18 and filled with the surface container colour.
                        Modifier itemModifier = ModifierExt.background(androidx.compose.ui.draw.ClipKt.clip(LayoutModifiers.widthInWithDefaults(emptyModifier, 0.0f, 260.0f, 1), CornerShapes.rounded(18.0f)), callback0.getSurfaceContainer(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        MeasurePolicy rowPolicy = RowLayouts.measurePolicy(rowArrangement, Alignments.ROW_DEFAULT, composer, 48);
                        int hashCompound = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localState = composer.getCurrentCompositionLocalMap();
                        Modifier layoutModifier = LayoutUtils.materialize(composer, itemModifier);
                        ComposerTools.tools.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localState);
                        ComposerSlots.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCompound);
                        ComposerSlots.update(composer);
                        ComposerSlots.set(ComposeUiNode.Companion.getSetModifier(), composer, layoutModifier);

                        TextStyle titleStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getHeadline1();
                        LayoutWeightElement flex = new LayoutWeightElement(1.0f, false);
                        // The word is clickable only while context0 is false, so clicks are
                        // disabled whenever delete buttons are shown.
                        boolean isEnabled = !((Boolean) context0.getValue()).booleanValue();
                        // Remembered slots inside the loop are matched by position. Keying on
                        // word0 rebuilds the click lambda when a different word reaches the same
                        // position, for example after an earlier keyword is removed.
                        boolean clickChanged = composer.changed(argument0) | composer.changed(word0);
                        Object rememberedValue = composer.rememberedValue();
                        if (clickChanged || rememberedValue == empty) {
                            rememberedValue = new ActionLambda(argument0, word0, (byte) 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ox2.e(word0, Paddings.paddingSymmetric(Clickables.clickable(flex, isEnabled, null, null, null, (Function0) rememberedValue, 14), 14.0f, 8.0f),
                                0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110588);

                        // Both branches open a group with its own key, which keeps the slot layout
                        // aligned whether or not the delete button is present.
                        if (((Boolean) context0.getValue()).booleanValue()) {
                            composer.startReplaceGroup(-29597451);
                            boolean deleteChanged = composer.changed(extra0) | composer.changed(word0);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (deleteChanged || rememberedValue2 == empty) {
                                rememberedValue2 = new ActionLambda(extra0, word0, (byte) 2);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            // The third argument joins a fixed label with the word, so each button
                            // carries its own keyword.
                            ButtonComposable.render((Function0) rememberedValue2, AppIcons.trashIcon, "删除搜索记录：".concat(word0), null, ButtonSize.SM, false, 0L, null, composer, 24576, 232);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-917347999);
                            composer.endReplaceGroup();
                        }
                        // Closes the chip's row node, so every loop pass opens and closes exactly
                        // one node.
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ReviewSelection state0 = (ReviewSelection) state;
                top.yukonga.miuix.kmp.theme.Colors context0 = (top.yukonga.miuix.kmp.theme.Colors) context;
                SearchInput callback0 = (SearchInput) callback;
                ScrapeReviewViewModel viewModel0 = (ScrapeReviewViewModel) viewModel;
                MutableState extra0 = (MutableState) extra;
                State argument0 = (State) argument;

                // arg1 is a LazyItemScope here and, as in case 3, only its null check runs.
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A column node holds the header row, the source caption, the optional notice
                    // and the optional keyword inputs. It stays open until the endNode after the
                    // last group.
                    MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), Alignments.COLUMN_DEFAULT, composer, 0);
                    int hashCompound = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localState = composer.getCurrentCompositionLocalMap();
                    Modifier layoutModifier = LayoutUtils.materialize(composer, emptyModifier);
                    ComposerTools.tools.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerSlots.set(measurePolicySetter, composer, columnPolicy);
                    kotlin.jvm.functions.Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerSlots.set(localMapSetter, composer, localState);
                    kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerSlots.set(keyHashSetter, composer, hashCompound);
                    ComposerSlots.update(composer);
                    kotlin.jvm.functions.Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposerSlots.set(modifierSetter, composer, layoutModifier);

                    // Header row: label and toggle button
                    Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                    // This row is nested inside the column and is closed by its own endNode before
                    // the caption is added.
                    MeasurePolicy rowPolicy = RowLayouts.measurePolicy(rowArrangement, Alignments.ROW_DEFAULT, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalState = composer.getCurrentCompositionLocalMap();
                    Modifier rowLayoutModifier = LayoutUtils.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(measurePolicySetter, composer, rowPolicy);
                    ComposerSlots.set(localMapSetter, composer, rowLocalState);
                    NodeUpdates.applyKeyHash(rowHash, composer, keyHashSetter, composer);
                    ComposerSlots.set(modifierSetter, composer, rowLayoutModifier);
                    ProvidableCompositionLocal themeKey = MiuixLocals.textStyles;
                    TextStyle titleStyle = ((TextStyles) composer.consume(themeKey)).getHeadline1();
                    long textColor = context0.getOnSurface();
                    // LayoutWeightElement(1, true) gives the label all remaining row width, which
                    // pushes the toggle to the row's end.
                    hf3.a("搜索词", new LayoutWeightElement(1.0f, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            false, null, false, null, composer, 6, 0, 4128760);
                    // The label follows extra0: the first text while the keyword inputs are shown,
                    // the second while they are hidden. The click action is remembered keyed on
                    // extra0 alone.
                    String toggleText = ((Boolean) extra0.getValue()).booleanValue() ? "收起搜索词" : "修改搜索词";
                    boolean toggleChanged = composer.changed(extra0);
                    Object rememberedValue = composer.rememberedValue();
                    if (toggleChanged || rememberedValue == empty) {
                        rememberedValue = new StateClickAction(extra0, (byte) 14);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    TextControls.f(toggleText, (Function0) rememberedValue, null, false, composer, 0, 12);
                    composer.endNode();

                    SearchOptions sources = state0.options;
                    // The caption names the metadata and lyrics sources taken from the options
                    // stored in this selection, resolved to display names through ScrapeSearch.
                    String sourceText = String.join("", "本次来源：歌曲信息与封面 · ",
                            ScrapeSearch.metadataSourceName(sources.source), "；歌词 · ", ScrapeSearch.lyricsSourceName(sources.lyricsSource), " + AMLL");
                    TextStyle captionStyle = ((TextStyles) composer.consume(themeKey)).getFootnote1();
                    hf3.a(sourceText, null, context0.getOnSurface(), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, false, null, false, null,
                            composer, 0, 0, 4128762);
                    // The notice appears only when the options now held in argument0 differ from
                    // those the selection was built with. areEqual also copes with a null current
                    // value.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual((SearchOptions) argument0.getValue(), sources)) {
                        composer.startReplaceGroup(-1153360144);
                        TextStyle noticeStyle = ((TextStyles) composer.consume(themeKey)).getFootnote1();
                        hf3.a("来源选择已修改，重新搜索后生效",
                                null, context0.getOnSurface(), 0L, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, false, null, false, null,
                                composer, 6, 0, 4128762);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1153242220);
                        composer.endReplaceGroup();
                    }
                    // Each branch opens one replace group with its own key, and the shared
                    // endReplaceGroup below closes whichever one was opened.
                    if (((Boolean) extra0.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-37199928);
                        ScrapeUtilsKt.KeywordInputs(callback0, viewModel0, composer, 64);
                    } else {
                        composer.startReplaceGroup(-1153142028);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor. The caller picks the body with caseIndex and must pass objects that
     * match that body's casts; otherwise invoke throws ClassCastException.
     */
    public ReviewScreenContent(Object viewModel, Object state, Object context, Object callback, Object argument, Object extra, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.state = state;
        this.context = context;
        this.callback = callback;
        this.argument = argument;
        this.extra = extra;
    }
}
