/*
 * Cleans up a scrape review view model when a Compose disposable effect leaves composition. kind
 * is fixed per instance and chooses which cleanup dispose performs.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;

public final class ScrapeReviewCallback implements DisposableEffectResult {
    public final byte kind;
    public final ScrapeReviewViewModel viewModel;

    public ScrapeReviewCallback(ScrapeReviewViewModel scrapeReviewViewModel, byte b) {
        this.kind = b;
        this.viewModel = scrapeReviewViewModel;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        ScrapeReviewViewModel scrapeReviewViewModel = this.viewModel;
        switch (kind) {
            // kind 0 only clears the input and leaves any running load alone.
            case 0:
                scrapeReviewViewModel.resetInput();
                return;
            // kind 2 (ScrapeReviewLambda 1): the diagnostics card is gone, so its run stops.
            case 2:
                ScrapeDiagnostics.stop(scrapeReviewViewModel);
                return;
            // Every kind other than 0 and 2, kind 1 included, cancels the load.
            default:
                scrapeReviewViewModel.cancelLoad();
                return;
        }
    }
}
