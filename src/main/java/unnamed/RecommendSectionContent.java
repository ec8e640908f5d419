package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the error and empty states of the recommendation section. Mode 0 is a centred column with
 * message, 6 spacer and retry button. Mode 1 is a start-aligned column with message and inline
 * retry. Any other mode shows a hint with fallback text and a refresh button. State and view model
 * are fixed at construction, but their fields are read on every invocation.
 */
public final class RecommendSectionContent implements ThreeArgFunction {
    public final byte mode;
    public final RecommendState recommendState;
    public final HomeViewModel viewModel;

    // Each mode lays out a column with a message and a retry button wired to the view model.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Modifier.Companion modifier = Modifier.Companion;
        final RecommendState contentState = this.recommendState;
        final HomeViewModel homeViewModel = this.viewModel;
        switch (b) {
            // cases 0, 1 and default: moved verbatim to RecommendSectionContentUnreachedCases (their only creator, HomeScreenContent variant 1, is in HomeScreenContentUnreachedCases, a record).
            default:
                throw new IllegalStateException("RecommendSectionContent mode " + this.mode);
        }
    }

    public RecommendSectionContent(RecommendState recommendState, HomeViewModel viewModel, byte b) {
        this.mode = b;
        this.recommendState = recommendState;
        this.viewModel = viewModel;
    }
}
