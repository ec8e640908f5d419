package unnamed;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// A tap on a cover candidate of the scrape review (ContentLambda 4): hands the candidate's index to onCandidateClick.
public final class CoverItemHandler implements Function0 {
    public final boolean selected;
    public final Function1 onCandidateClick;
    public final CoverCandidate candidate;
    public final ScrapeReviewViewModel model;
    public final int index;

    public CoverItemHandler(boolean selected, Function1 onCandidateClick, CoverCandidate candidate, ScrapeReviewViewModel model, int index) {
        this.selected = selected;
        this.onCandidateClick = onCandidateClick;
        this.candidate = candidate;
        this.model = model;
        this.index = index;
    }

    @Override
    public Object invoke() {
        this.onCandidateClick.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
