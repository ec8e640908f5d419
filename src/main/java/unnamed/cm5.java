package unnamed;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged click lambda over the review's ScrapeReviewViewModel, one branch per tag its callers use
 * (all in ScrapeUtilsKt): 0 the apply button of MetadataSection, 1 the search button of
 * KeywordSection and 2 the "search again" button of KeywordInputs (both start a new search with
 * the current terms), 3 the lyrics checkbox and 4 the cover checkbox (toggle that field).
 */
public final class cm5 implements Function0<Unit> {
    private final ScrapeReviewViewModel model;
    private final byte tag;

    public cm5(ScrapeReviewViewModel model, byte tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        switch (tag) {
            case 0:
                model.applySelection();
                break;
            case 1:
            case 2:
                model.startSearch();
                break;
            case 3:
                model.toggleTag("lyrics");
                break;
            case 4:
                model.toggleTag("cover");
                break;
            default:
                throw new IllegalStateException("cm5 tag " + tag);
        }
        return Unit.INSTANCE;
    }
}
