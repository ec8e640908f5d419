/*
 * Holds the arguments of one IconLabelRow call so Compose can rerun that call when its scope
 * restarts; invoke replays every stored value with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppHelpersKt.IconLabelRow: calls it again with the values after default resolution, the
 * original defaults mask and the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class IconLabelRestart implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final float size;
    public final IconSize iconSize;
    public final String description;
    public final String sharedKey;
    public final int changed;
    public final int defaults;

    public IconLabelRestart(String text, Modifier modifier, float size, IconSize iconSize, String description, String sharedKey,
            int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.iconSize = iconSize;
        this.description = description;
        this.sharedKey = sharedKey;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // The changed value passed on always has bit 1 set, which tells the restarted call to
        // recompose instead of skipping; the defaults mask is passed back unchanged.
        AppHelpersKt.IconLabelRow(this.text, this.modifier, this.size, this.iconSize, this.description, this.sharedKey, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
