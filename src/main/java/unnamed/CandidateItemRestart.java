/*
 * Keeps every argument of one CandidateItem call so the recompose scope can replay that exact call
 * when the item is invalidated. The scope invokes it later with a fresh Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ScrapeUtilsKt.CandidateItem: recomposition calls it again with the captured arguments and the
 * caller's changed flags with bit 0 forced on.
 */
public final class CandidateItemRestart implements Function2<Composer, Integer, Unit> {
    private final int index;
    private final EditLyricsCandidate candidate;
    private final boolean selected;
    private final Function0 onClick;
    private final Function0 onPreview;
    private final boolean recommended;
    private final int changed;

    public CandidateItemRestart(int index, EditLyricsCandidate candidate, boolean selected, Function0 onClick, Function0 onPreview,
            boolean recommended, int changed) {
        this.index = index;
        this.candidate = candidate;
        this.selected = selected;
        this.onClick = onClick;
        this.onPreview = onPreview;
        this.recommended = recommended;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The incoming Integer is ignored. Bit 0 of the stored flags is set (6 becomes 7) so the
        // replayed call runs its body instead of skipping, and updateChangedFlags adjusts the
        // flags before the call.
        ScrapeUtilsKt.CandidateItem(index, candidate, selected, onClick, onPreview, recommended, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
