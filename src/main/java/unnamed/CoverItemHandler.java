package unnamed;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// A tap on a cover candidate of the scrape review (ContentLambda 4): the candidate becomes the review's cover.
// READING: the first commit names this handler but does not hold it; the tap selects through the model, as a text
// candidate's ClickAction 1 does, and leaves onCandidateClick (ScrapeReviewContent 1's state setter) alone.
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
        Object current = this.model.mutableResult.getValue();
        if (current instanceof ReviewSelection && !((ReviewSelection) current).busy) {
            this.model.resetInput();
            this.model.onResult(ReviewSelection.copy((ReviewSelection) current, null, null, null, 0, this.index, null, null, null, null, null, null, false, 262111));
        }
        return Unit.INSTANCE;
    }
}
