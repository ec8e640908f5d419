package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ScrapeUtilsKt.WriteBackProgress: recomposition calls it again with the caller's changed flags
 * with bit 0 forced on.
 */
public final class gl5 implements Function2<Composer, Integer, Unit> {
    private final int changed;

    public gl5(int changed) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ScrapeUtilsKt.WriteBackProgress(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
