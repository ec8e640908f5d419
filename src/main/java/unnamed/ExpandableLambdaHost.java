/*
 * Holds the arguments of one ExpandableSection call, nine values plus the changed and defaults
 * masks, so Compose can replay that call by invoking this with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PlayerComposeUtils.ExpandableSection: calls it again with the values after default resolution, the
 * original defaults mask and the
 * changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class ExpandableLambdaHost implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final String supportingText;
    public final boolean isPassword;
    public final boolean enabled;
    public final int keyboardType;
    /**
     * trailingIcon and onValueChange are forwarded as they are; neither is called here.
     */
    public final Function2 trailingIcon;
    public final Function1 onValueChange;
    /**
     * Bit 0 is forced on at replay, so changed 0x30 becomes 0x31 before updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed back unchanged; only changed is altered on replay.
     */
    public final int defaults;

    public ExpandableLambdaHost(String label, String value, Modifier modifier, String supportingText, boolean isPassword, boolean enabled, int keyboardType, Function2 trailingIcon, Function1 onValueChange, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.supportingText = supportingText;
        this.isPassword = isPassword;
        this.enabled = enabled;
        this.keyboardType = keyboardType;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // Arguments follow the constructor's order, with the composer inserted between
        // onValueChange and the flags.
        PlayerComposeUtils.ExpandableSection(this.label, this.value, this.modifier, this.supportingText, this.isPassword, this.enabled, this.keyboardType, this.trailingIcon, this.onValueChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
