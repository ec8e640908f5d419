/*
 * Holds one call's arguments, its changed flags and its defaults mask, and hands them all back to
 * MediaHelper.ProgressIndicator with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MediaHelper.ProgressIndicator: recomposes it with the same arguments; the lowest bit of the caller's
 * changed mask is set so the body runs.
 */
public final class ProgressIndicatorUpdater implements Function2 {
    public final boolean checked;
    public final Function0 onToggle;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * The colour is passed in its packed long form, as Compose Color values travel on the JVM.
     */
    public final long color;
    public final int changed;
    /**
     * The mask of parameters the caller left at their defaults; it is passed back unchanged so
     * that the same defaults resolve again.
     */
    public final int defaults;

    public ProgressIndicatorUpdater(boolean checked, Function0 onToggle, Modifier modifier, boolean enabled, long color, int changed, int defaults) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The incoming flag argument is only unboxed; the captured changed value drives the restart.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        MediaHelper.ProgressIndicator(this.checked, this.onToggle, this.modifier, this.enabled, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
