package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ScrapeUtilsKt.CandidateCard: recomposition calls it again with the captured arguments and the
 * caller's changed flags with bit 0 forced on.
 */
public final class ld implements Function2<Composer, Integer, Unit> {
    private final ReviewSelection state;
    private final int index;
    private final Integer aiIndex;
    private final Function0 onClick;
    private final int changed;

    public ld(ReviewSelection state, int index, Integer aiIndex, Function0 onClick, int changed) {
        this.state = state;
        this.index = index;
        this.aiIndex = aiIndex;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ScrapeUtilsKt.CandidateCard(state, index, aiIndex, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
