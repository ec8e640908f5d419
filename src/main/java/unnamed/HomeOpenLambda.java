package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.alvetra.player.navigation.MusesRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Home tab's two three-argument open actions (NavigationKt.TabContent; Streams.HomeScreenContent's 4th and 5th
 * parameters). Tag 26 opens a chart: ChartDetail(platform, chartId, chartName); tag 27 opens an online playlist:
 * PlaylistDetail(platform, playlistId, title). ASSUMED: the three arguments are those Strings (the two routes are the
 * only ones built from three Strings). Which tag is which follows the first commit's flow: the tag-26 object is the
 * 4th parameter, HomeSectionLambda's footer, HomeScreenContent variant 0's chartAction, the chart block's tap
 * (ComposeLambdaHost case 5); tag 27 is the header = itemAction of the "featured" item.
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
                NavigationKt.bringToFront(this.backStack, new MusesRoute.ChartDetail((String) first, (String) second, (String) third));
                return Unit.INSTANCE;
            case 27:
                NavigationKt.bringToFront(this.backStack, new PlaylistDetailRoute((String) first, (String) second, (String) third));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("HomeOpenLambda kind " + this.kind);
        }
    }
}
