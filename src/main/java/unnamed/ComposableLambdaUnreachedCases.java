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
 * KEPT OUT (record, not in the build): ComposableLambda kinds 0 and 6, moved verbatim (kinds 1 and 7 are back). They
 * restart composables: 0 a67.b(RowScope) and 6 ButtonComposable.ScrapeReviewButtons(model), which no file holds.
 */
final class ComposableLambdaUnreachedCases {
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
