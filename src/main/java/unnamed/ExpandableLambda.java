/*
 * Holds the arguments of one TextLabel call so Compose can replay it by invoking this with a
 * composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PlayerComposeUtils.TextLabel: calls it again with the values after default resolution, the
 * original defaults mask and the
 * changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class ExpandableLambda implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean accented;
    public final boolean loading;
    /**
     * These are the changed flags of the original call; invoke ORs in bit 0, so 6 becomes 7 before
     * updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public ExpandableLambda(Function0 onClick, String text, Modifier modifier, boolean enabled, boolean accented, boolean loading, int changed, int defaults) {
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.accented = accented;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // The first argument must be a Composer or the cast fails; the call always ends by
        // returning Unit.
        PlayerComposeUtils.TextLabel(this.onClick, this.text, this.modifier, this.enabled, this.accented, this.loading, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
