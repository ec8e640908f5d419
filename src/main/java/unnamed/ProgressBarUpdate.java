/*
 * Keeps the arguments and changed flags of one ProgressBar call, so that Compose can run that call
 * again with a fresh composer when the scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda of SongMapperComposables.ProgressBar: calls it again with the same arguments.
public final class ProgressBarUpdate implements Function2 {
    public final Modifier modifier;
    public final Float progress;
    public final IndicatorColors colors;
    public final float height;
    public final int changed;

    public ProgressBarUpdate(Modifier modifier, Float progress, IndicatorColors colors, float height, int changed) {
        this.modifier = modifier;
        this.progress = progress;
        this.colors = colors;
        this.height = height;
        this.changed = changed;
    }

    /**
     * The flag argument is only cast to Integer and null-checked; the captured changed value is
     * used instead.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Setting bit 0 forces the body to run instead of skipping, and updateChangedFlags adapts
        // the captured flags for a restarted call.
        SongMapperComposables.ProgressBar(this.modifier, this.progress, this.colors, this.height, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
