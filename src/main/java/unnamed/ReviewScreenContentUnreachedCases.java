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
 * KEPT OUT OF THE BUILD. Cases of the merged composable lambda ReviewScreenContent that nothing in the tree creates
 * (no file constructs ReviewScreenContent at all; its 6-arg constructor, kind 4 = the scrape review screen, stays) and
 * whose code needs classes the tree lacks, moved here verbatim: case 1 (chart detail list: SuspendSource, LoadState,
 * LazyKt.animatedSection, ChartLambda), case 2 (refreshable song map: LazyKt.animatedSectionWithFade), case 3 (search
 * keyword history chips: BasicShapes, LayoutModifiers.limitSize, ActionLambda, AppIcons.DELETE).
 * Lines are exactly as ReviewScreenContent.java had them; this file is a record and does not compile on its own.
 * Case 3 names the library and tree members its first-commit names stand for (LayoutModifiers.limitSize = widthIn with
 * defaults, BasicShapes.DEFAULT = RectangleShape, AppIcons.DELETE = trashIcon, ButtonComposable.button = render) and
 * waits only on ActionLambda (part 2).
 */
final class ReviewScreenContentUnreachedCases {
    Object invoke(byte caseIndex, Object viewModel, Object state, Object context, Object callback, Object argument, Object extra) {
        switch (caseIndex) {
    // ---- case 1 (lines as ReviewScreenContent.java had them)
            case 1: {
                ChartDetailViewModel viewModel0 = (ChartDetailViewModel) viewModel;
                State state0 = (MutableState) state;
                SuspendSource context0 = (SuspendSource) context;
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
                    // Busy when either loading or refreshing is set.
                    boolean isBusy = ((LoadState) state0.getValue()).loading || ((LoadState) state0.getValue()).refreshing;
                    boolean viewModelChanged = composer.changedInstance(viewModel0);
                    Object rememberedValue = composer.rememberedValue();
                    // The refresh reference is rebuilt only when a different viewModel instance
                    // arrives, so the callback keeps its identity across recompositions.
                    if (viewModelChanged || rememberedValue == empty) {
                        ViewModelAction2 viewModelAction2 = new ViewModelAction2(0, viewModel0, ChartDetailViewModel.class, "refresh", "refresh()V", 0, (byte) 3);
                        composer.updateRememberedValue(viewModelAction2);
                        rememberedValue = viewModelAction2;
                    }
                    LazyKt.animatedSection(isBusy, (Function0) (KFunction) rememberedValue, Paddings.padding(emptyModifier, padding),
                            ComposableLambdaHelper.composableLambda(303314863, new ChartLambda(context0, viewModel0, callback0, argument0, extra0, state0, (byte) 0), composer),
                            composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    // ---- case 2 (lines as ReviewScreenContent.java had them)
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
                        // Here refresh takes a Continuation, so the reference is passed on as a
                        // one-argument function.
                        rememberedValue = new DispatchingContinuation(1, viewModel0, RefreshableViewModel.class, "refresh", "refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LazyKt.animatedSectionWithFade((Function1) (KFunction) rememberedValue, Paddings.padding(emptyModifier, padding),
                            ComposableLambdaHelper.composableLambda(1006013434, new SourceScreenContent(state0, context0, callback0, argument0, extra0, (byte) 0), composer),
                            composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    // ---- case 3 (lines as ReviewScreenContent.java had them)
            case 3: {
                Iterable keywords0 = (List) viewModel;
                State state0 = (MutableState) state;
                State context0 = (MutableState) context;
                top.yukonga.miuix.kmp.theme.Colors callback0 = (top.yukonga.miuix.kmp.theme.Colors) callback;
                Function1 argument0 = (Function1) argument;
                Function1 extra0 = (Function1) extra;

                LazyItemScope itemScope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                itemScope.getClass();
                // This body computes no change bits for its scope parameter, so only bits 1 and 16
                // decide whether it runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Only the first 8 keywords are shown unless either flag is set
                    Iterable visibleKeywords = !((Boolean) state0.getValue()).booleanValue()
                            && !((Boolean) context0.getValue()).booleanValue()
                            ? CollectionsKt.take(keywords0, 8) : keywords0;
                    // Each keyword gets its own row node, opened here and closed by end(true) at
                    // the end of the loop body. Remembered slots inside the loop are positional
                    // per iteration.
                    for (Object item : visibleKeywords) {
                        String word0 = (String) item;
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
                        // The keyword text is clickable only while context0 is false. While it is
                        // true, the delete button appears instead.
                        boolean isEnabled = !((Boolean) context0.getValue()).booleanValue();
                        // word0 is part of the check because slots are positional. If a different
                        // keyword lands at this index, the click lambda is rebuilt for it.
                        boolean clickChanged = composer.changed(argument0) | composer.changed(word0);
                        Object rememberedValue = composer.rememberedValue();
                        if (clickChanged || rememberedValue == empty) {
                            rememberedValue = new ActionLambda(argument0, word0, (byte) 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ox2.e(word0, Paddings.paddingSymmetric(Clickables.clickable(flex, isEnabled, null, null, null, (Function0) rememberedValue, 14), 14.0f, 8.0f),
                                0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110588);

                        // Both branches open a replace group with distinct keys, so toggling the
                        // flag swaps groups instead of reusing slots.
                        if (((Boolean) context0.getValue()).booleanValue()) {
                            composer.startReplaceGroup(-29597451);
                            boolean deleteChanged = composer.changed(extra0) | composer.changed(word0);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (deleteChanged || rememberedValue2 == empty) {
                                rememberedValue2 = new ActionLambda(extra0, word0, (byte) 2);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            // The label string is built per keyword, so each delete button carries
                            // its own word.
                            ButtonComposable.render((Function0) rememberedValue2, AppIcons.trashIcon, "删除搜索记录：".concat(word0), null, ButtonSize.SM, false, 0L, null, composer, 24576, 232);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-917347999);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// END of moved cases
        }
        return null;
    }
}
