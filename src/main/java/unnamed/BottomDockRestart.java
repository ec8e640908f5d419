/*
 * Keeps the arguments of one BottomDock call so the Compose runtime can run that call again when
 * its scope is invalidated. Nothing is recomputed on a rerun: the captured values go back in
 * unchanged, with the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of NavigationKt.BottomDock (tag 3, the only tag its caller uses): calls it again with the
 * captured arguments and the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class BottomDockRestart implements Function2<Composer, Integer, Unit> {
    private final SnapshotStateList backStack;
    private final ScrapeViewModel viewModel;
    private final PagerState tabState;
    private final HostState indicatorController;
    private final boolean bottomVisible;
    /**
     * These are the flags from the original call, and the rerun derives its flags from them alone.
     */
    private final int changed;
    private final byte tag;

    public BottomDockRestart(SnapshotStateList backStack, ScrapeViewModel viewModel, PagerState tabState,
            HostState indicatorController, boolean bottomVisible, int changed, byte tag) {
        this.backStack = backStack;
        this.viewModel = viewModel;
        this.tabState = tabState;
        this.indicatorController = indicatorController;
        this.bottomVisible = bottomVisible;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        NavigationKt.BottomDock(backStack, viewModel, tabState, indicatorController, bottomVisible, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
