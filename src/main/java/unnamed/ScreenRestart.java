/*
 * Stored restart callback for a recomposition scope: when Compose re-runs the scope, it calls
 * invoke with the composer. Kind 10 then calls the download queue screen again with the saved
 * onBack callback and list state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a screen, by kind: 10 = ListUtils.downloadQueueScreen(onBack, viewModel). */
public final class ScreenRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public ScreenRestart(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        if (this.kind != 10) {
            throw new IllegalStateException("ScreenRestart kind " + this.kind);
        }
        // Setting bit 1 on the saved flags forces this re-run, and updateChangedFlags adjusts
        // those flags for a restart.
        ListUtils.downloadQueueScreen((Function0) this.first, (ListState) this.second, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
