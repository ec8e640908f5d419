package unnamed;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final byte kind;
    public final int key;
    public final Object captured;

    /**
     * Fixes kind 4: a tab taken from NavigationKt.tabs.
     */
    public ComposableLambda(int key, SnapshotStateList text) {
        this.kind = 4;
        this.key = key;
        this.captured = text;
    }

    // Kind 7 constructor (RemoteSongInfo): moved verbatim to ComposableLambdaUnreachedCases (nothing in the tree calls it).

    public ComposableLambda(Object captured, int key, byte kind) {
        this.kind = kind;
        this.key = key;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        int key = this.key;
        switch (kind) {
            // case 0: moved verbatim to ComposableLambdaUnreachedCases (nothing in the tree creates it).
            // case 1: moved verbatim to ComposableLambdaUnreachedCases (its only creator, ScrapeUtilsKt.MatchToggle, was moved to
            // ScrapeUtilsKtUnreachedCases by H6; nothing in the build creates it now).
            // case 2: moved verbatim to ComposableLambdaLibraryCases (nothing in the tree creates it).
            // case 3: moved verbatim to ComposableLambdaLibraryCases (nothing in the tree creates it).
            case 4:
                SnapshotStateList text = (SnapshotStateList) captured;
                Composer composer5 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                if (composer5.shouldExecute(z, intValue3 & 1)) {
                    // key indexes NavigationKt.tabs, so a key outside the list throws.
                    NavigationKt.TabContent((MainTab) NavigationKt.tabs.get(key), text, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // case 5: moved verbatim to ComposableLambdaLibraryCases (nothing in the tree creates it).
            // case 6: moved verbatim to ComposableLambdaUnreachedCases (nothing in the tree creates it).
            // default (kind 7): moved verbatim to ComposableLambdaUnreachedCases (nothing in the tree creates it).
            default:
                throw new IllegalStateException("ComposableLambda kind " + kind);
        }
    }
}
