package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.alvetra.player.navigation.MusesRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The playlists tab's open action (NavigationKt.TabContent, tag 9, handed to ComposeEffects.MineSection): puts the
 * route it is given (a user collection) on top of the back stack.
 */
public final class RouteSelectLambda implements Function1 {
    public final SnapshotStateList backStack;
    public final byte kind;

    public RouteSelectLambda(SnapshotStateList backStack, byte kind) {
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object route) {
        if (this.kind == 9) {
            NavigationKt.bringToFront(this.backStack, (MusesRoute) route);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("RouteSelectLambda kind " + this.kind);
    }
}
