/*
 * Runs one item's content for three kinds of lazy layout: a list, a grid and a staggered grid.
 * Each case casts its captured item provider and reads the changed flags. When the composer says
 * the body must run, it finds the interval holding the global item index `key` and invokes that
 * interval's item content with the index inside the interval. Otherwise it skips the group.
 */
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
 * KEPT OUT (record, not in the build): ComposableLambda kinds 2, 3 and 5 (the lazy list / grid / staggered-grid item
 * providers' item bodies: library internals with no public form), moved verbatim (nothing in the tree
 * creates these kinds).
 */
final class ComposableLambdaLibraryCases {
    // ---- ComposableLambda case 2
            case 2:
                LazyListItemProvider listProvider = (LazyListItemProvider) captured;
                Composer composer3 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                /**
                 * A low bit pair other than 2 sets z, which tells shouldExecute to run the body;
                 * bit 0 is passed as the force flag.
                 */
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer3.shouldExecute(z, intValue & 1)) {
                    // key is the global index; for example, key 7 in an interval that starts at 5
                    // runs that interval's item 2.
                    IntervalList.Interval interval = listProvider.b.e.h(key);
                    ((iu2) interval.getValue()).d.i(LazyItemScope.a, Integer.valueOf(key - interval.getStartIndex()), composer3, 6);
                } else {
                    // Skipping keeps the composer's group structure in step when nothing changed.
                    composer3.skipToGroupEnd();
                }
                return unit;
    // ---- ComposableLambda case 3
            case 3:
                LazyGridItemProvider gridProvider = (LazyGridItemProvider) captured;
                Composer composer4 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (composer4.shouldExecute(z, intValue2 & 1)) {
                    // Same lookup as the list case, but over the grid's intervals; the item scope
                    // comes from the provider rather than a shared constant.
                    IntervalList.Interval interval2 = gridProvider.b.d.h(key);
                    ((gx2) interval2.getValue()).c.i(gridProvider.c, Integer.valueOf(key - interval2.getStartIndex()), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
    // ---- ComposableLambda case 5
            case 5:
                LazyStaggeredGridItemProvider staggeredProvider = (LazyStaggeredGridItemProvider) captured;
                Composer composer6 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                if (composer6.shouldExecute(z, intValue4 & 1)) {
                    // Same lookup again; the staggered grid's intervals come from B() instead of a
                    // field.
                    IntervalList.Interval interval3 = staggeredProvider.b.B().h(key);
                    ((vj4) interval3.getValue()).b.i(dk4.a, Integer.valueOf(key - interval3.getStartIndex()), composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
}
