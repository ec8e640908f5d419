/*
 * Applies the same restart pattern to a four-argument match-status call. The constructor stores
 * the match state, the enabled flag, both callbacks and the changed mask. invoke replays them with
 * the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ScrapeUtilsKt.MatchStatusContent: calls it again with the same arguments and the force bit. */
public final class MatchStatusContentRestart implements Function2 {
    public final AiCompareState matchState;
    public final boolean enabled;
    public final Function0 onMatch;
    public final Function0 onCancel;
    /**
     * This is the raw mask from the first call. Or-ing in 1 at restart sets the force bit, so a
     * mask of 4 becomes 5.
     */
    public final int changed;

    public MatchStatusContentRestart(AiCompareState matchState, boolean enabled, Function0 onMatch, Function0 onCancel, int changed) {
        this.matchState = matchState;
        this.enabled = enabled;
        this.onMatch = onMatch;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The raw Function2 receives Objects, so the composer is cast here and the force argument
        // is ignored.
        ScrapeUtilsKt.MatchStatusContent(matchState, enabled, onMatch, onCancel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
