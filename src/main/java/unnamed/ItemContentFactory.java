package unnamed;

import com.alvetra.player.feature.scrape.ScrapeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Field callbacks of list rows, by tag: 2 (SearchResultRenderer's scrape candidate row) toggles the tapped FieldDiff's
 * field in that candidate.
 */
public final class ItemContentFactory implements Function1 {
    private final ScrapeViewModel viewModel;
    private final PreviewCandidate item;
    private final byte tag;

    public ItemContentFactory(ScrapeViewModel viewModel, PreviewCandidate item, byte tag) {
        this.viewModel = viewModel;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object field) {
        ScrapeActions.toggleField(viewModel, item.songId, ((FieldDiff) field).key);
        return Unit.INSTANCE;
    }
}
