package unnamed;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ScrapeReviewTask implements Function0 {
    public final byte mode;
    public final ReviewSelection s;
    public final ScrapeReviewViewModel viewModel;

    public ScrapeReviewTask(ReviewSelection s, ScrapeReviewViewModel viewModel, byte b) {
        this.mode = b;
        this.s = s;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Mode 0 toggles the available names not yet selected; any other mode toggles every
        // selected name.
        switch (this.mode) {
            case 0: {
                // toggle every available name that is not selected yet
                ArrayList list = PlayerComposeUtils.collectAvailableFields(s);
                // The size is read once, and the list is a new collection built from s.
                int size = list.size();
                int i = 0;
                while (i < size) {
                    String s1 = (String) list.get(i);
                    i++;
                    // Names already in selectedFields are skipped, so they are not toggled.
                    if (!s.selectedFields.contains(s1)) {
                        this.viewModel.toggleTag(s1);
                    }
                }
                break;
            }
            default: {
                // toggle a copy of the selected names
                Iterator iterator = CollectionsKt.toList((Iterable) s.selectedFields)
                        .iterator();
                // Iterating the copy keeps changes toggleTag makes to selectedFields from
                // disturbing the loop.
                while (iterator.hasNext()) {
                    String s1 = (String) iterator.next();
                    this.viewModel.toggleTag(s1);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
