package unnamed;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click lambda over the review's ScrapeReviewViewModel and a list position, one branch per tag
 * its callers use: 1 chooses the lyrics candidate at position (CandidateLyricsSection).
 */
public final class SelectLyricsClick implements Function0<Unit> {
    private final ScrapeReviewViewModel model;
    private final int position;
    private final byte tag;

    public SelectLyricsClick(ScrapeReviewViewModel model, int position, byte tag) {
        this.model = model;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        switch (tag) {
            case 1:
                model.selectLyrics(position);
                break;
            default:
                throw new IllegalStateException("SelectLyricsClick tag " + tag);
        }
        return Unit.INSTANCE;
    }
}
