package unnamed;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The field-wise review's header buttons (ComposeLambdaHost case 8): tag 0 (全选) ticks every text field that has a
 * value to write, tag 1 (全不选) unticks every ticked one; each through ScrapeReviewViewModel.toggleTag.
 */
public final class jm5 implements Function0 {
    public final byte tag;
    public final ReviewSelection state;
    public final ScrapeReviewViewModel viewModel;

    public jm5(ReviewSelection state, ScrapeReviewViewModel viewModel, byte tag) {
        this.tag = tag;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        for (ReviewField field : ReviewField.values()) {
            boolean selected = state.selectedFields.contains(field.key);
            if (tag == 0 ? !selected && state.effectiveValue(field) != null : selected) {
                viewModel.toggleTag(field.key);
            }
        }
        return Unit.INSTANCE;
    }
}
