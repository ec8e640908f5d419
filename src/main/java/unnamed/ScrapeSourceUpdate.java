/*
 * Re-runs a scrape composable when Compose recomposes it: the runtime calls invoke with its
 * Composer, and tag 11 calls SongMapperComposables.ScrapeSourceSection again with the stored model
 * and callback. The saved changed flags get bit 1 set and pass through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the scrape screens' composables (a merged class with a byte tag). Tag 11: recomposes
 * SongMapperComposables.ScrapeSourceSection with the same model and dismiss callback.
 */
public final class ScrapeSourceUpdate implements Function2 {
    private final byte tag;
    private final int changed;
    private final Object first;
    private final Object second;

    public ScrapeSourceUpdate(byte tag, int changed, Object first, Object second) {
        this.tag = tag;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        switch (tag) {
            case 11:
                // For tag 11, first must be a ScrapeReviewViewModel and second a Function0, or
                // these casts throw ClassCastException.
                SongMapperComposables.ScrapeSourceSection((ScrapeReviewViewModel) first, (Function0) second, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // Any tag other than 11 throws IllegalStateException.
                throw new IllegalStateException("ScrapeSourceUpdate tag " + tag);
        }
    }
}
