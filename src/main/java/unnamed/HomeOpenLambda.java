package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.alvetra.player.navigation.MusesRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Home tab's two three-argument open actions (NavigationKt.TabContent; Streams.HomeScreenContent's 4th and 5th
 * parameters). Tag 26 opens an online playlist: PlaylistDetail(platform, playlistId, title); tag 27 opens a chart:
 * ChartDetail(platform, chartId, chartName). ASSUMED: the three arguments are those Strings (the two routes are the
 * only ones built from three Strings; the call sites are not in the tree).
 */
public final class HomeOpenLambda implements Function3 {
    public final SnapshotStateList backStack;
    public final byte kind;

    public HomeOpenLambda(SnapshotStateList backStack, byte kind) {
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 26:
                NavigationKt.bringToFront(this.backStack, new MusesRoute.PlaylistDetail((String) first, (String) second, (String) third));
                return Unit.INSTANCE;
            case 27:
                NavigationKt.bringToFront(this.backStack, new MusesRoute.ChartDetail((String) first, (String) second, (String) third));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("HomeOpenLambda kind " + this.kind);
        }
    }
}
