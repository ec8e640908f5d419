package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PlayModeControls.playModeToggle: recomposes it with the same arguments; the lowest bit of the
 * caller's changed mask is set so the body runs.
 */
public final class PlayModeToggleRestart implements Function2 {
    public final int repeatMode;
    public final boolean shuffle;
    public final Function0 onClick;
    public final int changed;

    public PlayModeToggleRestart(int repeatMode, boolean shuffle, Function0 onClick, int changed) {
        this.repeatMode = repeatMode;
        this.shuffle = shuffle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        PlayModeControls.playModeToggle(this.repeatMode, this.shuffle, this.onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
