package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Merged restart lambda of two ScrapeUtilsKt sections (the only tags in the tree): 5 = FailureSection(state, onRetry),
 * 6 = EditOverridesSection(state, model). Recomposition calls the section again with the captured arguments and the
 * caller's changed flags with bit 0 forced on.
 */
public final class ReviewSectionRestart implements Function2<Composer, Integer, Unit> {
    private final byte tag;
    private final int changed;
    private final ReviewSelection state;
    private final Object extra;

    public ReviewSectionRestart(byte tag, int changed, ReviewSelection state, Object extra) {
        this.tag = tag;
        this.changed = changed;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (tag) {
            case 5:
                ScrapeUtilsKt.FailureSection(state, (Function0) extra, composer, flags);
                return Unit.INSTANCE;
            default:
                ScrapeUtilsKt.EditOverridesSection(state, (ScrapeReviewViewModel) extra, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
