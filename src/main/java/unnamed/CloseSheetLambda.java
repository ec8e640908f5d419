package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.alvetra.player.navigation.MusesRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The value of SheetLocals.LocalCloseSheet while the player sheet is shown (NavigationKt.MainScreen, tag 1): marks
 * the sheet as closing and collapses it (NavigationKt.collapseSheet over the captured sheet state); when it is given
 * a route, that route is then put on top of the back stack (close the sheet and open a page).
 */
public final class CloseSheetLambda implements Function1 {
    public final CoroutineScope sheetScope;
    public final MutableState sheetClosing;
    public final MutableState sheetAnimJob;
    public final Animatable sheetAnimation;
    public final SnapshotStateList backStack;
    public final MutableState sheetVisible;
    public final State sheetRoute;
    public final byte kind;

    public CloseSheetLambda(CoroutineScope sheetScope, MutableState sheetClosing, MutableState sheetAnimJob,
            Animatable sheetAnimation, SnapshotStateList backStack, MutableState sheetVisible, State sheetRoute, byte kind) {
        this.sheetScope = sheetScope;
        this.sheetClosing = sheetClosing;
        this.sheetAnimJob = sheetAnimJob;
        this.sheetAnimation = sheetAnimation;
        this.backStack = backStack;
        this.sheetVisible = sheetVisible;
        this.sheetRoute = sheetRoute;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object route) {
        if (this.kind == 1) {
            this.sheetClosing.setValue(Boolean.TRUE);
            NavigationKt.collapseSheet(this.sheetAnimation, this.sheetScope, this.sheetVisible, this.sheetAnimJob);
            if (route instanceof MusesRoute) {
                NavigationKt.bringToFront(this.backStack, (MusesRoute) route);
            }
            this.sheetClosing.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("CloseSheetLambda kind " + this.kind);
    }
}
