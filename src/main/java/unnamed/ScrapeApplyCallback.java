/*
 * Composable lambda that renders the scrape result list section with the captured items, two index
 * maps and the view model. Compose calls it with a Composer and an Integer change mask; the passed
 * mask is only null-checked, and the value from dx2.A(4097) is passed on in its place.
 */
package unnamed;

import com.alvetra.player.feature.scrape.ScrapeViewModel;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrapeApplyCallback implements Function2 {
    public final ScrapeViewModel viewModel;
    public final byte kind;
    public final Map indexByKey;
    public final List items;
    public final Map indexById;

    public ScrapeApplyCallback(List items, Map indexById, Map indexByKey, ScrapeViewModel scrapeViewModel, int defaultsMask, byte b) {
        this.kind = b;
        this.items = items;
        this.indexById = indexById;
        this.indexByKey = indexByKey;
        this.viewModel = scrapeViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both kind values make the same call, so the byte does not change behaviour.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = dx2.A(4097);
                ScrapeComposablesKt.ResultListSection(this.items, this.indexById, this.indexByKey, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = dx2.A(4097);
                ScrapeComposablesKt.ResultListSection(this.items, this.indexById, this.indexByKey, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
