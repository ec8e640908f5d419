package unnamed;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click lambdas of the scrape review's candidate rows (ListItemContent): tag 1 picks the metadata candidate at index on
 * the review view model (as the review screen's own rows do: not while busy; the typed search input is reset first);
 * tag 2 hands the row index to its callback.
 */
public final class ClickAction implements Function0 {
    public final Object target;
    public final int index;
    public final byte tag;

    public ClickAction(Object target, int index, byte tag) {
        this.target = target;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 1: {
                ScrapeReviewViewModel model = (ScrapeReviewViewModel) this.target;
                Object current = model.mutableResult.getValue();
                if (current instanceof ReviewSelection && !((ReviewSelection) current).busy) {
                    model.resetInput();
                    model.onResult(ReviewSelection.copy((ReviewSelection) current, null, null, null, this.index, null, null, null, null, null, null, null, false, 262127));
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((Function1) this.target).invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickAction tag " + this.tag);
        }
    }
}
