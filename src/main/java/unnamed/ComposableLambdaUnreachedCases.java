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
 * KEPT OUT (record, not in the build): ComposableLambda kinds 0, 1 and 6, moved verbatim (kind 7, the default, is back
 * with its constructor). They restart composables: 0 a67.b(RowScope) and 6 ButtonComposable.ScrapeReviewButtons(model),
 * which no file holds, and 1 ScrapeUtilsKt.MatchToggle, which is in ScrapeUtilsKtUnreachedCases (part 5).
 */
final class ComposableLambdaUnreachedCases {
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
}
