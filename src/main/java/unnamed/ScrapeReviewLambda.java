package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.jvm.functions.Function1;

/**
 * A disposable effect on the scrape review's model (a merged lambda class with a byte tag). Tag 1
 * (SongMapperComposables.ScrapeSourceSection): leaving the diagnostics card stops a running diagnostics run
 * (ScrapeReviewCallback 2).
 */
public final class ScrapeReviewLambda implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final ScrapeReviewViewModel model;
    private final byte tag;

    public ScrapeReviewLambda(ScrapeReviewViewModel model, byte tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        switch (tag) {
            case 1:
                return new ScrapeReviewCallback(model, (byte) 2);
            default:
                throw new IllegalStateException("ScrapeReviewLambda tag " + tag);
        }
    }
}
