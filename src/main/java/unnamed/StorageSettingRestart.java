/*
 * Keeps the arguments of one storageSettingItem call so that Compose can run that item again when
 * its scope is invalidated. All fields are set once in the constructor, and invoke passes them
 * back together with the composer Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ListUtils.storageSettingItem: calls it again with the values after default resolution, the
 * original defaults mask and the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class StorageSettingRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final String value;
    public final Function0 onClick;
    public final boolean highlighted;
    /**
     * Caller's changed flags; invoke ORs in bit 1 before updateChangedFlags, so a stored 0b110 is
     * sent as 0b111.
     */
    public final int changed;
    /**
     * Passed through unchanged, so the rerun resolves the same defaulted parameters as the first
     * call.
     */
    public final int defaults;

    public StorageSettingRestart(String title, String subtitle, String value, Function0 onClick, boolean highlighted, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        ListUtils.storageSettingItem(this.title, this.subtitle, this.value, this.onClick, this.highlighted, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
