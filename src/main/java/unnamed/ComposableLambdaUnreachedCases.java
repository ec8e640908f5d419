package unnamed;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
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

/**
 * KEPT OUT (record, not in the build): ComposableLambda kinds 0, 1, 6 and 7 (default) with kind 7's constructor, moved
 * verbatim by the lead's rule: nothing in the tree creates these kinds and their code needs what the tree lacks
 * (a67.b, ButtonComposable.ScrapeReviewButtons, RemoteSongComposables).
 */
final class ComposableLambdaUnreachedCases {
    // ---- ComposableLambda kind 7 constructor
    /**
     * Fixes kind 7, which falls to the default branch. flags is not stored.
     */
    public ComposableLambda(int key, RemoteSongInfo remoteSongInfo, int flags) {
        this.kind = 7;
        this.key = key;
        this.captured = remoteSongInfo;
    }
    // ---- ComposableLambda case 1 (its CacheDependency cast pointed at MutableInteractionSource before the move)
            case 1:
                MutableInteractionSource cacheDependency = (MutableInteractionSource) captured;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ScrapeUtilsKt.MatchToggle(cacheDependency, composer2, dx2.A(key | 1));
                return unit;
    // ---- ComposableLambda case 0
            case 0:
                RowScope composeScope = (RowScope) captured;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here key carries the caller's changed bits. Its low bit is set before they are
                // passed on through dx2.A.
                a67.b(composeScope, composer, dx2.A(key | 1));
                return unit;
    // ---- ComposableLambda case 6
            case 6:
                ScrapeReviewViewModel scrapeReviewViewModel = (ScrapeReviewViewModel) captured;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ButtonComposable.ScrapeReviewButtons(scrapeReviewViewModel, composer7, dx2.A(key | 1));
                return unit;
    // ---- ComposableLambda case default
            default:
                RemoteSongInfo remoteSongInfo = (RemoteSongInfo) captured;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other branches, key goes in as the first argument and dx2.A receives
                // a plain 1, not key | 1.
                RemoteSongComposables.RemoteSongItem(key, remoteSongInfo, composer8, dx2.A(1));
                return unit;
}
