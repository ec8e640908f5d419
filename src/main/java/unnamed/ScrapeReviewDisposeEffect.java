/*
 * When the review page enters composition, the effect returns a ScrapeReviewCallback with tag 1 on
 * the same model. What happens when the page leaves is decided by that callback's tag 1 branch,
 * which cancels the model's load.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.jvm.functions.Function1;

// ScrapeReviewDisposeEffect 0: ScrapeReviewContent's disposable effect on its model: leaving the page cancels the model's load (ScrapeReviewCallback).
public final class ScrapeReviewDisposeEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final ScrapeReviewViewModel model;
    private final byte tag;

    public ScrapeReviewDisposeEffect(ScrapeReviewViewModel model, byte tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        return new ScrapeReviewCallback(model, (byte) 1);
    }
}
