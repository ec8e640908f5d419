package unnamed;

import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action over a list of search results and the search's view model; the kind picks what it does: 17 the bulk
 * action of SwitchingComposable 17 plays the selected results, in list order, starting at the first (READING: the
 * line gives only the results, the model and that the action is enabled while a result is selected; playResults is
 * the model's call that queues a list of songs).
 */
public final class SearchSelectionAction implements Function0 {
    public final List results;
    public final OnlineSearchViewModel model;
    public final byte kind;

    public SearchSelectionAction(List results, OnlineSearchViewModel model, byte kind) {
        this.results = results;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArrayList songs = new ArrayList();
        for (Object element : this.results) {
            SelectableSearchResult result = (SelectableSearchResult) element;
            if (result.selected) {
                songs.add(result.song);
            }
        }
        if (!songs.isEmpty()) {
            this.model.playResults(((SongScanItem) songs.get(0)).id, songs);
        }
        return Unit.INSTANCE;
    }
}
