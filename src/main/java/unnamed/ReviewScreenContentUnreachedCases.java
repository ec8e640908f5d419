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
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

/**
 * KEPT OUT OF THE BUILD. Cases of the merged composable lambda ReviewScreenContent that nothing in the tree creates
 * (no file constructs ReviewScreenContent at all; its 6-arg constructor, kind 4 = the scrape review screen, stays) and
 * whose code needs classes the tree lacks, moved here verbatim: case 1 (chart detail list: LoadState, ChartLambda).
 * (Case 2 is back in ReviewScreenContent.) LazyKt.animatedSection is the pull-to-refresh box that
 * HomeSectionLambda's LazyKt.surface is (same arguments), written as PullToRefreshKt.PullToRefreshBox as there;
 * LazyKt.animatedSectionWithFade is PullRefresh.Box (y97.f: the box over a suspend refresh).
 * Lines are exactly as ReviewScreenContent.java had them; this file is a record and does not compile on its own.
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
                    PullToRefreshKt.PullToRefreshBox(isBusy, (Function0) (KFunction) rememberedValue, Paddings.padding(emptyModifier, padding), null, null, null,
                            (Function3) ComposableLambdaHelper.composableLambda(303314863, new ChartLambda(context0, viewModel0, callback0, argument0, extra0, state0, (byte) 0), composer),
                            composer, 1572864, 56);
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
