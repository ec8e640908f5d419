/*
 * Toggles a scrape diagnostics run on the view model: each click reads the current diagnostic
 * state, then stops a run that is going or starts a new one.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tag 4 (ComposeLambdaHost case 9's button): stops a running diagnostics run, else starts one. */
public final class DiagnosticsToggle implements Function0 {
    public final byte tag;
    public final ScrapeReviewViewModel viewModel;
    public final State state;

    public DiagnosticsToggle(ScrapeReviewViewModel viewModel, State state, byte tag) {
        this.tag = tag;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state is read on each call rather than captured once, so every press sees the latest
        // running flag.
        if (((DiagnosticState) state.getValue()).running) {
            ScrapeDiagnostics.stop(viewModel);
        } else {
            ScrapeDiagnostics.start(viewModel);
        }
        return Unit.INSTANCE;
    }
}
