/*
 * Replays AnimatedIndicator when Compose restarts its scope. The constructor saves the first
 * call's arguments and flag masks, and invoke passes them back in with the composer the runtime
 * supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda of SongMapperComposables.AnimatedIndicator: calls it again with the same arguments.
public final class AnimatedIndicatorUpdate implements Function2 {
    public final Modifier modifier;
    public final IndicatorColors colors;
    public final float stroke;
    public final float size;
    /**
     * changed holds the original call's changed-bit mask, and defaults holds the mask of
     * parameters left at their defaults.
     */
    public final int changed;
    public final int defaults;

    public AnimatedIndicatorUpdate(Modifier modifier, IndicatorColors colors, float stroke, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.colors = colors;
        this.stroke = stroke;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The expression changed | 1 sets bit 0, which Compose's generated restart code uses to
        // force recomposition. defaults passes through as is, so omitted parameters keep their
        // default values.
        SongMapperComposables.AnimatedIndicator(this.modifier, this.colors, this.stroke, this.size, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
