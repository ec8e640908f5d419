package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Home tab's search action (NavigationKt.TabContent, tag 29 = Streams.HomeScreenContent's first parameter, the top
 * bar's search click): puts an empty online search on top of the back stack.
 */
public final class HomeNavigateLambda implements Function0 {
    public final SnapshotStateList backStack;
    public final byte kind;

    public HomeNavigateLambda(SnapshotStateList backStack, byte kind) {
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 29) {
            NavigationKt.bringToFront(this.backStack, new OnlineSearch());
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("HomeNavigateLambda kind " + this.kind);
    }
}
