package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.alvetra.player.navigation.MusesRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged Function0 over the back stack (NavigationKt.TabContent): each tag puts one route on top of the stack
 * (NavigationKt.bringToFront, the push the tree's own route changes use).
 * Tags 9, 0-6 are the eight actions of the Mine tab (LibraryScreens.ComposeHost, in its parameter order, which is the
 * order of ComposeLambda2 kind 0's captures: AI 服务, 历史记录, 搜索, 更多音源, 刮削, 统计 (SectionItems 0/1), 设置 and
 * 检查更新 (SwitchingComposable 13); 检查更新 opens the AppUpdate page). Tags 7 and 8 are the Home tab's two Function0
 * actions (Streams.HomeScreenContent's 2nd and 3rd parameters): the two home collections.
 * ASSUMED: which entry each tag stands for (the bodies are not in the tree).
 */
public final class NavigateLambda implements Function0 {
    public final SnapshotStateList backStack;
    public final byte kind;

    public NavigateLambda(SnapshotStateList backStack, byte kind) {
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MusesRoute route;
        switch (this.kind) {
            case 9:
                route = AiSettings.INSTANCE;
                break;
            case 0:
                route = MusesRoute.History.INSTANCE;
                break;
            case 1:
                route = new OnlineSearch();
                break;
            case 2:
                route = MusesRoute.Sources.INSTANCE;
                break;
            case 3:
                route = MusesRoute.Scrape.INSTANCE;
                break;
            case 4:
                route = MusesRoute.Statistics.INSTANCE;
                break;
            case 5:
                route = MusesRoute.Settings.INSTANCE;
                break;
            case 6:
                route = MusesRoute.AppUpdate.INSTANCE;
                break;
            case 7:
                route = new MusesRoute.HomeCollection(true);
                break;
            case 8:
                route = new MusesRoute.HomeCollection(false);
                break;
            default:
                throw new IllegalStateException("NavigateLambda kind " + this.kind);
        }
        NavigationKt.bringToFront(this.backStack, route);
        return Unit.INSTANCE;
    }
}
