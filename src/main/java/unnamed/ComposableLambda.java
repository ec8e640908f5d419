/*
 * Wraps one of several composable calls as a Kotlin function of a Composer and an Integer of
 * change flags, so it can be handed to Compose as content. kind selects the call, and captured
 * holds the single object that call needs. Each case casts captured to its own type, so kind and
 * captured must agree.
 */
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
    /**
     * Cases 0, 1 and 6 use this as a flags seed, case 4 uses it as an index into the tab list, and
     * the default case passes it as the item's first argument.
     */
    public final int key;
    public final Object captured;

    public ComposableLambda(int key, SnapshotStateList text) {
        this.kind = 4;
        this.key = key;
        this.captured = text;
    }

    /**
     * Always produces kind 7, which the default case handles; the int third argument is not kept.
     */
    public ComposableLambda(int key, RemoteSongInfo remoteSongInfo, int flags) {
        this.kind = 7;
        this.key = key;
        this.captured = remoteSongInfo;
    }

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
            case 0:
                RowScope composeScope = (RowScope) captured;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // key | 1 sets the lowest bit before dx2.A: key 4 becomes 5, and key 5 stays 5.
                a67.b(composeScope, composer, dx2.A(key | 1));
                return unit;
            case 1:
                MutableInteractionSource cacheDependency = (MutableInteractionSource) captured;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ScrapeUtilsKt.MatchToggle(cacheDependency, composer2, dx2.A(key | 1));
                return unit;
            // case 2: moved verbatim to ComposableLambdaLibraryCases (nothing in the tree creates it).
            // case 3: moved verbatim to ComposableLambdaLibraryCases (nothing in the tree creates it).
            case 4:
                SnapshotStateList text = (SnapshotStateList) captured;
                Composer composer5 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                // Only the low two bits matter: changed 2 (binary 10) makes z false so the group
                // may be skipped, while 0, 1 or 3 make it true.
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                if (composer5.shouldExecute(z, intValue3 & 1)) {
                    // key indexes NavigationKt.tabs, so it must lie within that list.
                    NavigationKt.TabContent((MainTab) NavigationKt.tabs.get(key), text, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // case 5: moved verbatim to ComposableLambdaLibraryCases (nothing in the tree creates it).
            case 6:
                ScrapeReviewViewModel scrapeReviewViewModel = (ScrapeReviewViewModel) captured;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ButtonComposable.ScrapeReviewButtons(scrapeReviewViewModel, composer7, dx2.A(key | 1));
                return unit;
            default:
                RemoteSongInfo remoteSongInfo = (RemoteSongInfo) captured;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other cases, the last argument is built from the constant 1 rather
                // than from key.
                RemoteSongComposables.RemoteSongItem(key, remoteSongInfo, composer8, dx2.A(1));
                return unit;
        }
    }
}
