/*
 * Holds what a recomposition restart of the album subtitle needs, and replays that composable call
 * with the saved state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda of ScrapeUtilsKt.AlbumSubtitle (tag 1): recomposition calls it again with the captured state.
public final class AlbumSubtitleRestart implements Function2<Composer, Integer, Unit> {
    private final ReviewSelection state;
    private final int changed;
    private final byte tag;

    public AlbumSubtitleRestart(ReviewSelection state, int changed, byte tag) {
        this.state = state;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing 1 into the saved flags marks the call as forced, and updateChangedFlags adapts
        // them for the restarted call; neither force nor tag is read.
        ScrapeUtilsKt.AlbumSubtitle(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
