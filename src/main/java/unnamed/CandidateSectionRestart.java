package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged restart lambda of two ScrapeUtilsKt sections (the only tags in the tree): 0 and 1 = CandidateGroupList (0 is
 * set on its early return with no groups, 1 at its end), 2 = CandidateLyricsSection. Recomposition calls the section
 * again with the captured arguments and the caller's changed flags with bit 0 forced on.
 */
public final class CandidateSectionRestart implements Function2<Composer, Integer, Unit> {
    private final ReviewSelection state;
    private final ScrapeReviewViewModel model;
    private final Integer aiIndex;
    private final int changed;
    private final byte tag;

    public CandidateSectionRestart(ReviewSelection state, ScrapeReviewViewModel model, Integer aiIndex, int changed, byte tag) {
        this.state = state;
        this.model = model;
        this.aiIndex = aiIndex;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (tag) {
            case 0:
            case 1:
                ScrapeUtilsKt.CandidateGroupList(state, model, aiIndex, composer, flags);
                return Unit.INSTANCE;
            default:
                ScrapeUtilsKt.CandidateLyricsSection(state, model, aiIndex, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
