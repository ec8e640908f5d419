package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The value of SheetLocals.LocalOpenSheet while the player sheet is shown (NavigationKt.MainScreen, tag 9): expands
 * the sheet (NavigationKt.expandSheet over the captured sheet state). Its argument is not read (what callers pass is
 * not in the tree).
 */
public final class OpenSheetLambda implements Function1 {
    public final SnapshotStateList backStack;
    public final MutableState sheetVisible;
    public final CoroutineScope sheetScope;
    public final MutableState sheetAnimJob;
    public final Animatable sheetAnimation;
    public final byte kind;

    public OpenSheetLambda(SnapshotStateList backStack, MutableState sheetVisible, CoroutineScope sheetScope,
            MutableState sheetAnimJob, Animatable sheetAnimation, byte kind) {
        this.backStack = backStack;
        this.sheetVisible = sheetVisible;
        this.sheetScope = sheetScope;
        this.sheetAnimJob = sheetAnimJob;
        this.sheetAnimation = sheetAnimation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind == 9) {
            NavigationKt.expandSheet(this.sheetAnimation, this.sheetScope, this.sheetVisible, this.sheetAnimJob);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("OpenSheetLambda kind " + this.kind);
    }
}
