/*
 * A single composable lambda class with two bodies, chosen by lambdaId. Id 0 shows match-status
 * content from the current compare state, with remembered match and cancel callbacks that are
 * references to view model methods. Any other id shows the cover section with a remembered
 * callback over uiState. Each body skips when its change bits say the inputs are unchanged.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrapeReviewContent implements ThreeArgFunction {
    public final byte lambdaId;
    public final ReviewSelection scrapeState;
    public final ScrapeReviewViewModel viewModel;
    public final State uiState;

    public ScrapeReviewContent(ReviewSelection scrapeState, ScrapeReviewViewModel viewModel, State uiState, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.scrapeState = scrapeState;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final byte lambdaId = this.lambdaId;
        final Unit unit = Unit.INSTANCE;
        final java.lang.Object empty = Composer.Companion.getEmpty();
        boolean fallback = false;
        final State uiState = this.uiState;
        final ReviewSelection scrapeState = this.scrapeState;
        switch (lambdaId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the masked change bits equal 16, meaning unchanged;
                // otherwise the group is skipped.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    AiCompareState state = (AiCompareState) uiState.getValue();
                    // Matching is offered only when the state is not busy and at least one of the
                    // metadata and lyrics song lists is non-empty.
                    boolean canMatch = !scrapeState.busy
                            && (!scrapeState.metadata.songs.isEmpty() || !scrapeState.lyrics.songs.isEmpty());
                    ScrapeReviewViewModel viewModel = this.viewModel;
                    boolean modelChanged = composer.changedInstance(viewModel);
                    Object matchCallback = composer.rememberedValue();
                    // The callback is a reference to the view model's matching method. It is
                    // rebuilt when the view model instance changes or on first composition.
                    if (modelChanged || matchCallback == empty) {
                        ViewModelAction2 reference = new ViewModelAction2(0, viewModel, ScrapeReviewViewModel.class,
                                "matchWithAi", "matchWithAi()V", 0, (byte) 24);
                        composer.updateRememberedValue(reference);
                        matchCallback = reference;
                    }
                    Function0 onMatch = (Function0) (FunctionReferenceBase) matchCallback;
                    // The second changedInstance call checks the view model again for the cancel
                    // callback, whose reference is remembered in its own slot after the match
                    // callback's; the slots are read in this fixed order.
                    boolean modelChangedAgain = composer.changedInstance(viewModel);
                    Object cancelCallback = composer.rememberedValue();
                    if (modelChangedAgain || cancelCallback == empty) {
                        ViewModelAction2 reference = new ViewModelAction2(0, viewModel, ScrapeReviewViewModel.class,
                                "cancelAiMatching", "cancelAiMatching()V", 0, (byte) 25);
                        composer.updateRememberedValue(reference);
                        cancelCallback = reference;
                    }
                    ScrapeUtilsKt.MatchStatusContent(state, canMatch, onMatch,
                            (Function0) (FunctionReferenceBase) cancelCallback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // fallback is always false, so this is the same skip test as in case 0.
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    Object stateCallback = composer.rememberedValue();
                    // This callback compares no inputs, so it is built once on first composition
                    // and reused after that.
                    if (stateCallback == empty) {
                        stateCallback = new StateValueLambda(uiState, (byte) 12);
                        composer.updateRememberedValue(stateCallback);
                    }
                    Function1 callback = (Function1) stateCallback;
                    ScrapeUtilsKt.CoverSection(scrapeState, this.viewModel, callback, composer, 448);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
