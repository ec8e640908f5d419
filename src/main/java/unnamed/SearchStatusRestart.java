package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged restart lambda; the only tag in the tree is 1, ScrapeUtilsKt.SearchStatus: recomposition calls it again
 * with the captured query and the caller's changed flags with bit 0 forced on.
 */
public final class SearchStatusRestart implements Function2<Composer, Integer, Unit> {
    private final Object value;
    private final int changed;
    private final byte tag;

    public SearchStatusRestart(Object value, int changed, byte tag) {
        this.value = value;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (tag) {
            default:
                ScrapeUtilsKt.SearchStatus((String) value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
